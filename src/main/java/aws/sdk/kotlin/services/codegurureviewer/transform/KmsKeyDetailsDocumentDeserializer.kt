/*
 * Reads one JSON object into KmsKeyDetails by walking its keys with deserializeStruct, matching
 * each key against two field descriptors and filling a Builder. The encryption option string goes
 * through EncryptionOption.fromValue, so an unknown value becomes SdkUnknown rather than failing.
 * Unknown keys are skipped, and absent keys leave nulls.
 */
package aws.sdk.kotlin.services.codegurureviewer.transform

import aws.sdk.kotlin.services.codegurureviewer.model.EncryptionOption
import aws.sdk.kotlin.services.codegurureviewer.model.KmsKeyDetails
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeKmsKeyDetailsDocument(deserializer: Deserializer): KmsKeyDetails {
    val builder = KmsKeyDetails.Builder()
    val ENCRYPTIONOPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("EncryptionOption"))
    // The JSON key is "KMSKeyId" with capitals, while the builder property is kmsKeyId; the
    // descriptor name is the one that must match the wire.
    val KMSKEYID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("KMSKeyId"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ENCRYPTIONOPTION_DESCRIPTOR)
        field(KMSKEYID_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                ENCRYPTIONOPTION_DESCRIPTOR.index -> builder.encryptionOption = EncryptionOption.fromValue(deserializeString())
                KMSKEYID_DESCRIPTOR.index -> builder.kmsKeyId = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    return builder.build()
}
