/*
 * Reads a JSON object into a CommitDiffSourceCodeType by matching its DestinationCommit,
 * MergeBaseCommit and SourceCommit keys to string fields on a builder, then builds the result.
 * Matching relies on all three field descriptors being registered in OBJ_DESCRIPTOR before the
 * struct is read.
 */
package aws.sdk.kotlin.services.codegurureviewer.transform

import aws.sdk.kotlin.services.codegurureviewer.model.CommitDiffSourceCodeType
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeCommitDiffSourceCodeTypeDocument(deserializer: Deserializer): CommitDiffSourceCodeType {
    val builder = CommitDiffSourceCodeType.Builder()
    val DESTINATIONCOMMIT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("DestinationCommit"))
    val MERGEBASECOMMIT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("MergeBaseCommit"))
    val SOURCECOMMIT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("SourceCommit"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(DESTINATIONCOMMIT_DESCRIPTOR)
        field(MERGEBASECOMMIT_DESCRIPTOR)
        field(SOURCECOMMIT_DESCRIPTOR)
    }
    // Each pass asks for the next known field. A key with no descriptor is skipped, and null marks
    // the end of the object and ends the loop. A key absent from the input leaves that builder
    // field unset.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                DESTINATIONCOMMIT_DESCRIPTOR.index -> builder.destinationCommit = deserializeString()
                MERGEBASECOMMIT_DESCRIPTOR.index -> builder.mergeBaseCommit = deserializeString()
                SOURCECOMMIT_DESCRIPTOR.index -> builder.sourceCommit = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    return builder.build()
}
