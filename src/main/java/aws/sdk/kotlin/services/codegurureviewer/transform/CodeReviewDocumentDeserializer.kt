/*
 * Reads one JSON object into a CodeReview through an extension on Deserializer. Each member gets a
 * field descriptor naming its JSON key and serial kind, and all of them are registered in one
 * object descriptor. The struct loop then asks the deserializer for the index of each next member
 * and sends it to the matching builder property. Nested Metrics and SourceCodeType objects go to
 * their own document readers, and the builder is built only after the object has been read to its
 * end.
 */
package aws.sdk.kotlin.services.codegurureviewer.transform

import aws.sdk.kotlin.services.codegurureviewer.model.AnalysisType
import aws.sdk.kotlin.services.codegurureviewer.model.CodeReview
import aws.sdk.kotlin.services.codegurureviewer.model.JobState
import aws.sdk.kotlin.services.codegurureviewer.model.ProviderType
import aws.sdk.kotlin.services.codegurureviewer.model.Type
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.FieldTrait
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.Instant

internal fun Deserializer.deserializeCodeReviewDocument(): CodeReview {
    val builder = CodeReview.Builder()
    // The loop below matches each member to a setter by comparing findNextFieldIndex() with these
    // descriptors' index values, so the descriptors must be the same instances that are registered
    // in OBJ_DESCRIPTOR.
    val ANALYSISTYPES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("AnalysisTypes"))
    val ASSOCIATIONARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("AssociationArn"))
    val CODEREVIEWARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("CodeReviewArn"))
    // The kind is Timestamp, but the value is read as text and parsed as epoch seconds, as in
    // "1700000000".
    val CREATEDTIMESTAMP_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("CreatedTimeStamp"))
    val LASTUPDATEDTIMESTAMP_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("LastUpdatedTimeStamp"))
    val METRICS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("Metrics"))
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Name"))
    val OWNER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Owner"))
    val PROVIDERTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ProviderType"))
    val PULLREQUESTID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("PullRequestId"))
    val REPOSITORYNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("RepositoryName"))
    val SOURCECODETYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("SourceCodeType"))
    val STATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("State"))
    val STATEREASON_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("StateReason"))
    val TYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Type"))
    // A JSON member whose name is not registered here does not match any branch and is skipped.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ANALYSISTYPES_DESCRIPTOR)
        field(ASSOCIATIONARN_DESCRIPTOR)
        field(CODEREVIEWARN_DESCRIPTOR)
        field(CREATEDTIMESTAMP_DESCRIPTOR)
        field(LASTUPDATEDTIMESTAMP_DESCRIPTOR)
        field(METRICS_DESCRIPTOR)
        field(NAME_DESCRIPTOR)
        field(OWNER_DESCRIPTOR)
        field(PROVIDERTYPE_DESCRIPTOR)
        field(PULLREQUESTID_DESCRIPTOR)
        field(REPOSITORYNAME_DESCRIPTOR)
        field(SOURCECODETYPE_DESCRIPTOR)
        field(STATE_DESCRIPTOR)
        field(STATEREASON_DESCRIPTOR)
        field(TYPE_DESCRIPTOR)
    }

    deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while(true) {
            // A null index means the object has ended. Any other index with no branch falls
            // through to skipValue, which discards that member's whole value.
            when(findNextFieldIndex()) {
            // Each occurrence of the key builds a new list, so a repeated AnalysisTypes key
            // replaces the earlier list rather than extending it.
            ANALYSISTYPES_DESCRIPTOR.index -> builder.analysisTypes = buildList {
                val col0 = deserializeList(ANALYSISTYPES_DESCRIPTOR)
                while (col0.hasNextElement()) {
                    // Null elements are consumed but not added, so ["X", null] gives a one-element
                    // list.
                    if (col0.nextHasValue()) {
                        add(AnalysisType.fromValue(col0.deserializeString()))
                    } else {
                        col0.deserializeNull()
                    }
                }
            }
            ASSOCIATIONARN_DESCRIPTOR.index -> builder.associationArn = deserializeString()
            CODEREVIEWARN_DESCRIPTOR.index -> builder.codeReviewArn = deserializeString()
            // Both timestamp members go through the same string-to-Instant conversion.
            CREATEDTIMESTAMP_DESCRIPTOR.index -> builder.createdTimeStamp = Instant.fromEpochSeconds(deserializeString())
            LASTUPDATEDTIMESTAMP_DESCRIPTOR.index -> builder.lastUpdatedTimeStamp = Instant.fromEpochSeconds(deserializeString())
            METRICS_DESCRIPTOR.index -> builder.metrics = deserializeMetricsDocument()
            NAME_DESCRIPTOR.index -> builder.name = deserializeString()
            OWNER_DESCRIPTOR.index -> builder.owner = deserializeString()
            // ProviderType, State and Type are read as strings and converted with each enum's
            // fromValue.
            PROVIDERTYPE_DESCRIPTOR.index -> builder.providerType = ProviderType.fromValue(deserializeString())
            PULLREQUESTID_DESCRIPTOR.index -> builder.pullRequestId = deserializeString()
            REPOSITORYNAME_DESCRIPTOR.index -> builder.repositoryName = deserializeString()
            SOURCECODETYPE_DESCRIPTOR.index -> builder.sourceCodeType = deserializeSourceCodeTypeDocument()
            STATE_DESCRIPTOR.index -> builder.state = JobState.fromValue(deserializeString())
            STATEREASON_DESCRIPTOR.index -> builder.stateReason = deserializeString()
            TYPE_DESCRIPTOR.index -> builder.type = Type.fromValue(deserializeString())
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    // Members that never appeared in the JSON keep whatever the builder held by default.
    return builder.build()
}
