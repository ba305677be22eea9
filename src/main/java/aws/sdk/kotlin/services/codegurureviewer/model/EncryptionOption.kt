/*
 * Turns the wire strings for key ownership into two singleton objects and keeps any other string
 * in SdkUnknown.
 */
package aws.sdk.kotlin.services.codegurureviewer.model

/** Who owns the key that encrypts a repository. */
sealed class EncryptionOption {
    data class SdkUnknown(override val value: kotlin.String) : EncryptionOption()
    object AwsOwnedCmk : EncryptionOption() { override val value = "AWS_OWNED_CMK" }
    object CustomerManagedCmk : EncryptionOption() { override val value = "CUSTOMER_MANAGED_CMK" }

    abstract val value: kotlin.String

    companion object {
        /**
         * Matching is exact and case-sensitive: "aws_owned_cmk" becomes
         * SdkUnknown("aws_owned_cmk"), not AwsOwnedCmk.
         */
        fun fromValue(str: kotlin.String): EncryptionOption = when (str) {
            "AWS_OWNED_CMK" -> AwsOwnedCmk
            "CUSTOMER_MANAGED_CMK" -> CustomerManagedCmk
            else -> SdkUnknown(str)
        }
    }
}
