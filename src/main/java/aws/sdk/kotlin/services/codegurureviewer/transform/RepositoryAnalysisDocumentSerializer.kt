/*
 * Writes a RepositoryAnalysis as a JSON object with two optional nested objects, and each of those
 * objects is written by its own serializer function. A property that is null is left out of the
 * output entirely rather than written as JSON null.
 */
package aws.sdk.kotlin.services.codegurureviewer.transform

import aws.sdk.kotlin.services.codegurureviewer.model.RepositoryAnalysis
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeRepositoryAnalysisDocument(serializer: Serializer, input: RepositoryAnalysis) {
    val REPOSITORYHEAD_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("RepositoryHead"))
    val SOURCECODETYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("SourceCodeType"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(REPOSITORYHEAD_DESCRIPTOR)
        field(SOURCECODETYPE_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // For example, with only sourceCodeType set, the object holds just the SourceCodeType key,
        // and with neither property set it is written as an empty object.
        input.repositoryHead?.let { field(REPOSITORYHEAD_DESCRIPTOR, it, ::serializeRepositoryHeadSourceCodeTypeDocument) }
        input.sourceCodeType?.let { field(SOURCECODETYPE_DESCRIPTOR, it, ::serializeSourceCodeTypeDocument) }
    }
}
