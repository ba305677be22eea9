/*
 * Turns one JSON object into a RecommendationSummary by mapping eight named keys onto builder
 * properties and building the result when the object closes. Strings and integers are read
 * directly, and two enum-typed fields go through their fromValue functions. RuleMetadata is handed
 * to deserializeRuleMetadataDocument on the same deserializer, so that nested object is consumed
 * in place before the loop moves on. Keys outside the eight are skipped, and absent keys leave
 * their properties unset.
 */
package aws.sdk.kotlin.services.codegurureviewer.transform

import aws.sdk.kotlin.services.codegurureviewer.model.RecommendationCategory
import aws.sdk.kotlin.services.codegurureviewer.model.RecommendationSummary
import aws.sdk.kotlin.services.codegurureviewer.model.Severity
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeRecommendationSummaryDocument(deserializer: Deserializer): RecommendationSummary {
    val builder = RecommendationSummary.Builder()
    val DESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Description"))
    // EndLine and StartLine are declared as Integer, which is why their branches below read them
    // with deserializeInt rather than as strings.
    val ENDLINE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("EndLine"))
    val FILEPATH_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("FilePath"))
    val RECOMMENDATIONCATEGORY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("RecommendationCategory"))
    val RECOMMENDATIONID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("RecommendationId"))
    val RULEMETADATA_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("RuleMetadata"))
    val SEVERITY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Severity"))
    val STARTLINE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("StartLine"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(DESCRIPTION_DESCRIPTOR)
        field(ENDLINE_DESCRIPTOR)
        field(FILEPATH_DESCRIPTOR)
        field(RECOMMENDATIONCATEGORY_DESCRIPTOR)
        field(RECOMMENDATIONID_DESCRIPTOR)
        field(RULEMETADATA_DESCRIPTOR)
        field(SEVERITY_DESCRIPTOR)
        field(STARTLINE_DESCRIPTOR)
    }
    // Keys are dispatched by descriptor index, so they may arrive in any order. If the same key
    // appears twice, the later value overwrites the earlier one on the builder.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while(true) {
            when(findNextFieldIndex()) {
                DESCRIPTION_DESCRIPTOR.index -> builder.description = deserializeString()
                ENDLINE_DESCRIPTOR.index -> builder.endLine = deserializeInt()
                FILEPATH_DESCRIPTOR.index -> builder.filePath = deserializeString()
                // The raw string is passed to RecommendationCategory.fromValue, and that function
                // decides how a value outside the known set is handled.
                RECOMMENDATIONCATEGORY_DESCRIPTOR.index -> builder.recommendationCategory = RecommendationCategory.fromValue(deserializeString())
                RECOMMENDATIONID_DESCRIPTOR.index -> builder.recommendationId = deserializeString()
                // The nested call reads the whole RuleMetadata object from the shared stream, so
                // the next findNextFieldIndex starts at the following key of this object.
                RULEMETADATA_DESCRIPTOR.index -> builder.ruleMetadata = deserializeRuleMetadataDocument(deserializer)
                SEVERITY_DESCRIPTOR.index -> builder.severity = Severity.fromValue(deserializeString())
                STARTLINE_DESCRIPTOR.index -> builder.startLine = deserializeInt()
                // Reaching the end of the object is the only way out of the loop, after which the
                // builder is built.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    return builder.build()
}
