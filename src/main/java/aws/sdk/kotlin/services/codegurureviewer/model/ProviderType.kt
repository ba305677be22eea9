/*
 * Maps repository host strings to five singleton objects and wraps any other string in SdkUnknown,
 * so fromValue never fails.
 */
package aws.sdk.kotlin.services.codegurureviewer.model

/** The host of a repository. */
sealed class ProviderType {
    data class SdkUnknown(override val value: kotlin.String) : ProviderType()
    object CodeCommit : ProviderType() { override val value = "CodeCommit" }
    /**
     * The wire string is "GitHub" with a capital H, unlike the object name, and fromValue matches
     * it exactly: fromValue("Github") returns SdkUnknown("Github").
     */
    object Github : ProviderType() { override val value = "GitHub" }
    object Bitbucket : ProviderType() { override val value = "Bitbucket" }
    /**
     * Matched only by the full string "GitHubEnterpriseServer"; the when compares whole strings,
     * so a prefix of "GitHub" does not count.
     */
    object GithubEnterpriseServer : ProviderType() { override val value = "GitHubEnterpriseServer" }
    object S3Bucket : ProviderType() { override val value = "S3Bucket" }

    abstract val value: kotlin.String

    companion object {
        fun fromValue(str: kotlin.String): ProviderType = when (str) {
            "CodeCommit" -> CodeCommit
            "GitHub" -> Github
            "Bitbucket" -> Bitbucket
            "GitHubEnterpriseServer" -> GithubEnterpriseServer
            "S3Bucket" -> S3Bucket
            else -> SdkUnknown(str)
        }
    }
}
