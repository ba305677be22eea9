/*
 * Reads a full repository association and a repository association summary from JSON. The tests
 * cover ARNs and names, two enums, nested KMS and S3 details, and timestamps given in different
 * numeric forms. The summary test also shows an unrecognised state being kept rather than
 * rejected.
 */
package aws.sdk.kotlin.services.codegurureviewer.transform

import aws.sdk.kotlin.services.codegurureviewer.model.EncryptionOption
import aws.sdk.kotlin.services.codegurureviewer.model.ProviderType
import aws.sdk.kotlin.services.codegurureviewer.model.RepositoryAssociationState
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import kotlin.test.Test
import kotlin.test.assertEquals

class RepositoryAssociationDocumentDeserializerTest {
    @Test
    fun readsAFullAssociation() {
        // CreatedTimeStamp is in exponent form; 1.623456789123E9 must give the same instant as
        // 1623456789.123. The nested CodeArtifacts object is read but not checked below.
        val association = deserializeRepositoryAssociationDocument(JsonDeserializer("""{
            "AssociationArn": "arn:a", "AssociationId": "id1", "ConnectionArn": "arn:c", "Name": "repo", "Owner": "me",
            "ProviderType": "S3Bucket", "State": "Associated",
            "CreatedTimeStamp": 1.623456789123E9, "LastUpdatedTimeStamp": 1623456800,
            "KMSKeyDetails": {"KMSKeyId": "key1", "EncryptionOption": "CUSTOMER_MANAGED_CMK"},
            "S3RepositoryDetails": {"BucketName": "bucket", "CodeArtifacts": {"SourceCodeArtifactsObjectKey": "k"}},
            "StateReason": "ok"}""".toByteArray()))
        with(association) {
            assertEquals(listOf("arn:a", "id1", "arn:c", "repo", "me", "ok"), listOf(associationArn, associationId, connectionArn, name, owner, stateReason))
            assertEquals(ProviderType.S3Bucket, providerType)
            assertEquals(RepositoryAssociationState.Associated, state)
            assertEquals("2021-06-12T00:13:09.123Z", createdTimeStamp.toString())
            // Whole seconds print with no fraction: 1623456800 gives 00:13:20Z, which is 11
            // seconds after the created time.
            assertEquals("2021-06-12T00:13:20Z", lastUpdatedTimeStamp.toString())
            assertEquals("key1", kmsKeyDetails!!.kmsKeyId)
            // The wire text "CUSTOMER_MANAGED_CMK" maps to CustomerManagedCmk.
            assertEquals(EncryptionOption.CustomerManagedCmk, kmsKeyDetails!!.encryptionOption)
            assertEquals("bucket", s3RepositoryDetails!!.bucketName)
        }
    }

    @Test
    fun readsASummaryWithAnUnknownState() {
        val summary = deserializeRepositoryAssociationSummaryDocument(JsonDeserializer("""{
            "AssociationArn": "arn:a", "AssociationId": "id1", "ConnectionArn": "arn:c", "Name": "repo", "Owner": "me",
            "ProviderType": "Bitbucket", "State": "Archived", "LastUpdatedTimeStamp": 1623456800}""".toByteArray()))
        with(summary) {
            assertEquals(listOf("arn:a", "id1", "arn:c", "repo", "me"), listOf(associationArn, associationId, connectionArn, name, owner))
            assertEquals(ProviderType.Bitbucket, providerType)
            // An unknown state is kept as SdkUnknown holding the raw text, so value still returns
            // "Archived".
            assertEquals(RepositoryAssociationState.SdkUnknown("Archived"), state)
            assertEquals("Archived", state!!.value)
            assertEquals("2021-06-12T00:13:20Z", lastUpdatedTimeStamp.toString())
        }
    }
}
