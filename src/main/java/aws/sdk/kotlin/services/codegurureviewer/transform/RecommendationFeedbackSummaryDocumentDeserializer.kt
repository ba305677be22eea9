/*
 * Reads one JSON object into a RecommendationFeedbackSummary by filling a builder field by field
 * and building it once the object ends. Three field descriptors are registered on an object
 * descriptor, and the deserializeStruct loop matches each key the deserializer reports against
 * their indexes. Keys that were not registered are skipped, and the Reactions array is collected
 * into its own list before that list is assigned.
 */
package aws.sdk.kotlin.services.codegurureviewer.transform

import aws.sdk.kotlin.services.codegurureviewer.model.Reaction
import aws.sdk.kotlin.services.codegurureviewer.model.RecommendationFeedbackSummary
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeRecommendationFeedbackSummaryDocument(deserializer: Deserializer): RecommendationFeedbackSummary {
    val builder = RecommendationFeedbackSummary.Builder()
    val REACTIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("Reactions"))
    val RECOMMENDATIONID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("RecommendationId"))
    val USERID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("UserId"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(REACTIONS_DESCRIPTOR)
        field(RECOMMENDATIONID_DESCRIPTOR)
        field(USERID_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while(true) {
            // Each branch matches on the index a descriptor received when it was registered with
            // OBJ_DESCRIPTOR, so the order of keys in the JSON does not matter.
            when(findNextFieldIndex()) {
                REACTIONS_DESCRIPTOR.index -> builder.reactions =
                    deserializer.deserializeList(REACTIONS_DESCRIPTOR) {
                        val col0 = mutableListOf<Reaction>()
                        // For example, an array of three entries whose second entry is null yields
                        // a two-element list, and an empty array yields an empty list rather than
                        // null.
                        while (hasNextElement()) {
                            // null elements are consumed and dropped
                            val el0 = if (nextHasValue()) { Reaction.fromValue(deserializeString()) } else { deserializeNull(); continue }
                            col0.add(el0)
                        }
                        col0
                    }
                RECOMMENDATIONID_DESCRIPTOR.index -> builder.recommendationId = deserializeString()
                USERID_DESCRIPTOR.index -> builder.userId = deserializeString()
                // findNextFieldIndex gives null once the object has no more keys, and this labeled
                // break is the only exit from the loop.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Any key missing from the JSON leaves its builder property unset.
    return builder.build()
}
