/*
 * Reads a JSON object with an optional BranchName string into RepositoryHeadSourceCodeType; it is
 * the reading side of serializeRepositoryHeadSourceCodeTypeDocument, which writes the same key.
 */
package aws.sdk.kotlin.services.codegurureviewer.transform

import aws.sdk.kotlin.services.codegurureviewer.model.RepositoryHeadSourceCodeType
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeRepositoryHeadSourceCodeTypeDocument(deserializer: Deserializer): RepositoryHeadSourceCodeType {
    val builder = RepositoryHeadSourceCodeType.Builder()
    val BRANCHNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("BranchName"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(BRANCHNAME_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Loops until findNextFieldIndex returns null at the object's end; any key other than
        // BranchName is skipped whole, so both {} and {"X": [1]} give a null branchName.
        loop@while (true) {
            when (findNextFieldIndex()) {
                BRANCHNAME_DESCRIPTOR.index -> builder.branchName = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    return builder.build()
}
