/*
 * Writes a RepositoryHeadSourceCodeType as a JSON object under the key BranchName, the same key
 * its deserializer reads.
 */
package aws.sdk.kotlin.services.codegurureviewer.transform

import aws.sdk.kotlin.services.codegurureviewer.model.RepositoryHeadSourceCodeType
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeRepositoryHeadSourceCodeTypeDocument(serializer: Serializer, input: RepositoryHeadSourceCodeType) {
    val BRANCHNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("BranchName"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(BRANCHNAME_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // The key is written only when branchName is non-null, so a null name produces an object
        // with no keys rather than a JSON null value.
        input.branchName?.let { field(BRANCHNAME_DESCRIPTOR, it) }
    }
}
