/*
 * Turns one JSON object into a RepositoryAssociation by matching each key against a table of field
 * descriptors and writing the decoded value into a builder. Plain strings are stored as they are,
 * and the two timestamps are parsed from epoch-second strings. ProviderType and State go through
 * their enum's fromValue, and the two nested objects are passed on to their own document
 * deserializers. Unknown keys are skipped, and the loop stops when no field is left.
 */
package aws.sdk.kotlin.services.codegurureviewer.transform

import aws.sdk.kotlin.services.codegurureviewer.model.ProviderType
import aws.sdk.kotlin.services.codegurureviewer.model.RepositoryAssociation
import aws.sdk.kotlin.services.codegurureviewer.model.RepositoryAssociationState
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.Instant

fun deserializeRepositoryAssociationDocument(deserializer: Deserializer): RepositoryAssociation {
    // Fields can arrive in any order; a key that never appears leaves its builder property
    // untouched, and a key that repeats overwrites the earlier value.
    val builder = RepositoryAssociation.Builder()
    // Each descriptor ties a JSON key name to a value kind; the descriptors are rebuilt on every
    // call.
    val ASSOCIATIONARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("AssociationArn"))
    val ASSOCIATIONID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("AssociationId"))
    val CONNECTIONARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ConnectionArn"))
    val CREATEDTIMESTAMP_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("CreatedTimeStamp"))
    val KMSKEYDETAILS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("KMSKeyDetails"))
    val LASTUPDATEDTIMESTAMP_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("LastUpdatedTimeStamp"))
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Name"))
    val OWNER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Owner"))
    val PROVIDERTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ProviderType"))
    val S3REPOSITORYDETAILS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("S3RepositoryDetails"))
    val STATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("State"))
    val STATEREASON_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("StateReason"))

    // A descriptor that the loop below matches on must be registered here, or findNextFieldIndex
    // cannot report that key.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ASSOCIATIONARN_DESCRIPTOR)
        field(ASSOCIATIONID_DESCRIPTOR)
        field(CONNECTIONARN_DESCRIPTOR)
        field(CREATEDTIMESTAMP_DESCRIPTOR)
        field(KMSKEYDETAILS_DESCRIPTOR)
        field(LASTUPDATEDTIMESTAMP_DESCRIPTOR)
        field(NAME_DESCRIPTOR)
        field(OWNER_DESCRIPTOR)
        field(PROVIDERTYPE_DESCRIPTOR)
        field(S3REPOSITORYDETAILS_DESCRIPTOR)
        field(STATE_DESCRIPTOR)
        field(STATEREASON_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while(true) {
            // findNextFieldIndex returns a registered field's index, null at the end of the
            // object, or some other value for an unrecognised key.
            when(findNextFieldIndex()) {
                ASSOCIATIONARN_DESCRIPTOR.index -> builder.associationArn = deserializeString()
                ASSOCIATIONID_DESCRIPTOR.index -> builder.associationId = deserializeString()
                CONNECTIONARN_DESCRIPTOR.index -> builder.connectionArn = deserializeString()
                // The Timestamp-kind field is read as a string and parsed as epoch seconds, so
                // "1600000000" becomes that many seconds after the epoch.
                CREATEDTIMESTAMP_DESCRIPTOR.index -> builder.createdTimeStamp = Instant.fromEpochSeconds(deserializeString())
                // The nested object is read through the same deserializer, which leaves the stream
                // positioned after it before the loop goes on.
                KMSKEYDETAILS_DESCRIPTOR.index -> builder.kmsKeyDetails = deserializeKmsKeyDetailsDocument(deserializer)
                LASTUPDATEDTIMESTAMP_DESCRIPTOR.index -> builder.lastUpdatedTimeStamp = Instant.fromEpochSeconds(deserializeString())
                NAME_DESCRIPTOR.index -> builder.name = deserializeString()
                OWNER_DESCRIPTOR.index -> builder.owner = deserializeString()
                // The raw string is converted by ProviderType.fromValue instead of being stored as
                // text.
                PROVIDERTYPE_DESCRIPTOR.index -> builder.providerType = ProviderType.fromValue(deserializeString())
                S3REPOSITORYDETAILS_DESCRIPTOR.index -> builder.s3RepositoryDetails = deserializeS3RepositoryDetailsDocument(deserializer)
                STATE_DESCRIPTOR.index -> builder.state = RepositoryAssociationState.fromValue(deserializeString())
                STATEREASON_DESCRIPTOR.index -> builder.stateReason = deserializeString()
                // Breaking on null is the only way this loop ends.
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    // The builder is only built after the struct scope has closed.
    return builder.build()
}
