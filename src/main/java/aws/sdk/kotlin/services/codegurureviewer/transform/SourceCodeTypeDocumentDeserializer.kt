/*
 * Reads a JSON object into SourceCodeType, filling the CommitDiff and RepositoryHead members by
 * handing each nested object to its own document reader. It is an extension on Deserializer.
 * Unknown keys are skipped, and the loop ends when findNextFieldIndex returns null.
 */
package aws.sdk.kotlin.services.codegurureviewer.transform

import aws.sdk.kotlin.services.codegurureviewer.model.SourceCodeType
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun Deserializer.deserializeSourceCodeTypeDocument(): SourceCodeType {
    val builder = SourceCodeType.Builder()
    val COMMITDIFF_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("CommitDiff"))
    val REPOSITORYHEAD_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("RepositoryHead"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(COMMITDIFF_DESCRIPTOR)
        field(REPOSITORYHEAD_DESCRIPTOR)
    }
    deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // Nested objects are read from this same deserializer.
                COMMITDIFF_DESCRIPTOR.index -> builder.commitDiff = deserializeCommitDiffSourceCodeTypeDocument(this@deserializeSourceCodeTypeDocument)
                // The labeled this passes the outer Deserializer, because inside the
                // deserializeStruct block a plain this refers to the block's own receiver.
                REPOSITORYHEAD_DESCRIPTOR.index -> builder.repositoryHead = deserializeRepositoryHeadSourceCodeTypeDocument(this@deserializeSourceCodeTypeDocument)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Both members can be set if both keys appear; the example reads commitDiff first and falls
    // back to repositoryHead.
    return builder.build()
}
