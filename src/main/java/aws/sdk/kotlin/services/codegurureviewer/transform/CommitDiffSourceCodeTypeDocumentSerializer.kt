/*
 * Writes a CommitDiffSourceCodeType as a JSON object under the same three key names its
 * deserializer reads, so the two stay in step only while those names match.
 */
package aws.sdk.kotlin.services.codegurureviewer.transform

import aws.sdk.kotlin.services.codegurureviewer.model.CommitDiffSourceCodeType
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.serializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun serializeCommitDiffSourceCodeTypeDocument(serializer: Serializer, input: CommitDiffSourceCodeType) {
    val DESTINATIONCOMMIT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("DestinationCommit"))
    val MERGEBASECOMMIT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("MergeBaseCommit"))
    val SOURCECOMMIT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("SourceCommit"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(DESTINATIONCOMMIT_DESCRIPTOR)
        field(MERGEBASECOMMIT_DESCRIPTOR)
        field(SOURCECOMMIT_DESCRIPTOR)
    }
    // Only non-null fields are written, so a null commit leaves its key out rather than writing
    // null. Keys come out in SourceCommit, DestinationCommit, MergeBaseCommit order.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.sourceCommit?.let { field(SOURCECOMMIT_DESCRIPTOR, it) }
        input.destinationCommit?.let { field(DESTINATIONCOMMIT_DESCRIPTOR, it) }
        input.mergeBaseCommit?.let { field(MERGEBASECOMMIT_DESCRIPTOR, it) }
    }
}
