/*
 * Maps job state strings to four singleton objects, with SdkUnknown holding any string outside
 * that set, so an unexpected state still deserializes.
 */
package aws.sdk.kotlin.services.codegurureviewer.model

/** The state of a code review job. */
sealed class JobState {
    /**
     * This is a data class, so two SdkUnknown values with the same string compare equal, while
     * known states can be compared by identity.
     */
    data class SdkUnknown(override val value: kotlin.String) : JobState()
    object Completed : JobState() { override val value = "Completed" }
    object Pending : JobState() { override val value = "Pending" }
    object Failed : JobState() { override val value = "Failed" }
    object Deleting : JobState() { override val value = "Deleting" }

    abstract val value: kotlin.String

    companion object {
        fun fromValue(str: kotlin.String): JobState = when (str) {
            "Completed" -> Completed
            "Pending" -> Pending
            "Failed" -> Failed
            "Deleting" -> Deleting
            else -> SdkUnknown(str)
        }
    }
}
