/*
 * Reads a JSON object into S3RepositoryDetails, keeping only the BucketName string; the loop
 * matches keys against one descriptor and ends when findNextFieldIndex returns null.
 */
package aws.sdk.kotlin.services.codegurureviewer.transform

import aws.sdk.kotlin.services.codegurureviewer.model.S3RepositoryDetails
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeS3RepositoryDetailsDocument(deserializer: Deserializer): S3RepositoryDetails {
    val builder = S3RepositoryDetails.Builder()
    val BUCKETNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("BucketName"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(BUCKETNAME_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // If BucketName appears twice, the later value wins, because each match reassigns
                // the builder field.
                BUCKETNAME_DESCRIPTOR.index -> builder.bucketName = deserializeString()
                // "CodeArtifacts" and any other key are skipped whole.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // An object without BucketName still builds, with bucketName null.
    return builder.build()
}
