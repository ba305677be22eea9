/*
 * Pairs the key ownership option with a key identifier; both are nullable and fixed once
 * Builder.build() copies them in.
 */
package aws.sdk.kotlin.services.codegurureviewer.model

/** The key that encrypts an associated repository. */
class KmsKeyDetails private constructor(builder: Builder) {
    val encryptionOption: EncryptionOption? = builder.encryptionOption
    val kmsKeyId: kotlin.String? = builder.kmsKeyId

    class Builder {
        var encryptionOption: EncryptionOption? = null
        var kmsKeyId: kotlin.String? = null

        fun build(): KmsKeyDetails = KmsKeyDetails(this)
    }
}
