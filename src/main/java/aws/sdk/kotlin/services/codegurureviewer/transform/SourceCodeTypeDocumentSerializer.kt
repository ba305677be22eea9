/*
 * Writes a SourceCodeType as a JSON object with up to two keys, CommitDiff and RepositoryHead.
 * Each key holds a nested object written by its own per-type serializer function. The descriptors
 * are built anew on every call and registered in that order.
 */
package aws.sdk.kotlin.services.codegurureviewer.transform

import aws.sdk.kotlin.services.codegurureviewer.model.SourceCodeType
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeSourceCodeTypeDocument(serializer: Serializer, input: SourceCodeType) {
    val COMMITDIFF_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("CommitDiff"))
    val REPOSITORYHEAD_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("RepositoryHead"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(COMMITDIFF_DESCRIPTOR)
        field(REPOSITORYHEAD_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null member writes neither key nor value, not a JSON null. When both members are set,
        // CommitDiff comes out before RepositoryHead.
        input.commitDiff?.let { field(COMMITDIFF_DESCRIPTOR, it, ::serializeCommitDiffSourceCodeTypeDocument) }
        input.repositoryHead?.let { field(REPOSITORYHEAD_DESCRIPTOR, it, ::serializeRepositoryHeadSourceCodeTypeDocument) }
    }
}
