/*
 * Maps the two review kinds to singleton objects, keeping any other string in SdkUnknown.
 */
package aws.sdk.kotlin.services.codegurureviewer.model

/** What a code review reviews. */
sealed class Type {
    data class SdkUnknown(override val value: kotlin.String) : Type()
    object PullRequest : Type() { override val value = "PullRequest" }
    /**
     * Shares its simple name with the RepositoryAnalysis model class; inside Type the name means
     * this object, and elsewhere it needs the Type. prefix.
     */
    object RepositoryAnalysis : Type() { override val value = "RepositoryAnalysis" }

    abstract val value: kotlin.String

    companion object {
        fun fromValue(str: kotlin.String): Type = when (str) {
            "PullRequest" -> PullRequest
            "RepositoryAnalysis" -> RepositoryAnalysis
            else -> SdkUnknown(str)
        }
    }
}
