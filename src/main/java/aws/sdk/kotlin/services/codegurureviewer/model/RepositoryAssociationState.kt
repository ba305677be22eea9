/*
 * Maps the five association state strings to singleton objects and keeps any other string in
 * SdkUnknown, so reading a state never throws.
 */
package aws.sdk.kotlin.services.codegurureviewer.model

/** The state of a repository association. */
sealed class RepositoryAssociationState {
    data class SdkUnknown(override val value: kotlin.String) : RepositoryAssociationState()
    object Associated : RepositoryAssociationState() { override val value = "Associated" }
    object Associating : RepositoryAssociationState() { override val value = "Associating" }
    /**
     * This Failed is a different object from JobState.Failed, though both carry the string
     * "Failed"; the two never compare equal.
     */
    object Failed : RepositoryAssociationState() { override val value = "Failed" }
    object Disassociating : RepositoryAssociationState() { override val value = "Disassociating" }
    object Disassociated : RepositoryAssociationState() { override val value = "Disassociated" }

    abstract val value: kotlin.String

    companion object {
        /**
         * Exact match only: "associated" gives SdkUnknown("associated").
         */
        fun fromValue(str: kotlin.String): RepositoryAssociationState = when (str) {
            "Associated" -> Associated
            "Associating" -> Associating
            "Failed" -> Failed
            "Disassociating" -> Disassociating
            "Disassociated" -> Disassociated
            else -> SdkUnknown(str)
        }
    }
}
