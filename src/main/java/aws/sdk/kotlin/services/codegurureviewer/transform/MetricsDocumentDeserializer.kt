/*
 * Reads a JSON object of review counts into Metrics. It is an extension on Deserializer, so
 * deserializeStruct runs on the receiver. Each recognized key is read with deserializeLong into
 * the Builder, and unknown keys are skipped. The loop ends when findNextFieldIndex returns null at
 * the end of the object.
 */
package aws.sdk.kotlin.services.codegurureviewer.transform

import aws.sdk.kotlin.services.codegurureviewer.model.Metrics
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun Deserializer.deserializeMetricsDocument(): Metrics {
    val builder = Metrics.Builder()
    val FINDINGSCOUNT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Long, JsonSerialName("FindingsCount"))
    val METEREDLINESOFCODECOUNT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Long, JsonSerialName("MeteredLinesOfCodeCount"))
    val SUPPRESSEDLINESOFCODECOUNT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Long, JsonSerialName("SuppressedLinesOfCodeCount"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(FINDINGSCOUNT_DESCRIPTOR)
        field(METEREDLINESOFCODECOUNT_DESCRIPTOR)
        field(SUPPRESSEDLINESOFCODECOUNT_DESCRIPTOR)
    }
    // Worked case: {"FindingsCount": 4, "Extra": 1} sets findingsCount to 4, skips Extra, and
    // leaves the other two counts null.
    deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // A repeated key overwrites: a second FindingsCount replaces the first value.
                FINDINGSCOUNT_DESCRIPTOR.index -> builder.findingsCount = deserializeLong()
                METEREDLINESOFCODECOUNT_DESCRIPTOR.index -> builder.meteredLinesOfCodeCount = deserializeLong()
                SUPPRESSEDLINESOFCODECOUNT_DESCRIPTOR.index -> builder.suppressedLinesOfCodeCount = deserializeLong()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    return builder.build()
}
