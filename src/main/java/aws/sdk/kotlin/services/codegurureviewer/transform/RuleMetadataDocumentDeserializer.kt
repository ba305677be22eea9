/*
 * Reads a JSON object into RuleMetadata, matching five keys against field descriptors in a loop
 * and assigning each value to the Builder. Four fields are plain strings; RuleTags is an array
 * read element by element into a new list. Unknown keys are skipped, absent keys leave nulls, and
 * the loop ends when findNextFieldIndex returns null.
 */
package aws.sdk.kotlin.services.codegurureviewer.transform

import aws.sdk.kotlin.services.codegurureviewer.model.RuleMetadata
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeRuleMetadataDocument(deserializer: Deserializer): RuleMetadata {
    val builder = RuleMetadata.Builder()
    val LONGDESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("LongDescription"))
    val RULEID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("RuleId"))
    val RULENAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("RuleName"))
    val RULETAGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("RuleTags"))
    val SHORTDESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ShortDescription"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(LONGDESCRIPTION_DESCRIPTOR)
        field(RULEID_DESCRIPTOR)
        field(RULENAME_DESCRIPTOR)
        field(RULETAGS_DESCRIPTOR)
        field(SHORTDESCRIPTION_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                LONGDESCRIPTION_DESCRIPTOR.index -> builder.longDescription = deserializeString()
                RULEID_DESCRIPTOR.index -> builder.ruleId = deserializeString()
                RULENAME_DESCRIPTOR.index -> builder.ruleName = deserializeString()
                // The list is read from the outer deserializer, the same one driving the struct
                // loop, so the array is consumed in place before the next key is looked up.
                RULETAGS_DESCRIPTOR.index -> builder.ruleTags =
                    deserializer.deserializeList(RULETAGS_DESCRIPTOR) {
                        // A fresh list is made for each occurrence: an empty array yields an empty
                        // list, not null, and a repeated RuleTags key replaces the earlier list.
                        val col0 = mutableListOf<String>()
                        while (hasNextElement()) {
                            // null elements are consumed and dropped
                            val el0 = if (nextHasValue()) { deserializeString() } else { deserializeNull(); continue }
                            // Worked case: ["a", null, "b"] ends as ["a", "b"].
                            col0.add(el0)
                        }
                        col0
                    }
                SHORTDESCRIPTION_DESCRIPTOR.index -> builder.shortDescription = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    return builder.build()
}
