/*
 * Checks the JSON written for a RepositoryAnalysis and for a CommitDiffSourceCodeType. The output
 * is compact, with keys in a fixed order. The second test feeds the written bytes back through the
 * deserializer to confirm that an unset member stays null both ways.
 */
package aws.sdk.kotlin.services.codegurureviewer.transform

import aws.sdk.kotlin.services.codegurureviewer.model.CommitDiffSourceCodeType
import aws.sdk.kotlin.services.codegurureviewer.model.RepositoryAnalysis
import aws.sdk.kotlin.services.codegurureviewer.model.RepositoryHeadSourceCodeType
import aws.sdk.kotlin.services.codegurureviewer.model.SourceCodeType
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertNull

class RepositoryAnalysisDocumentSerializerTest {
    @Test
    fun writesARepositoryAnalysis() {
        // Both top-level members are set. The expected text puts RepositoryHead before
        // SourceCodeType, whatever order they are assigned in here.
        val input = RepositoryAnalysis.Builder().apply {
            repositoryHead = RepositoryHeadSourceCodeType.Builder().apply { branchName = "main" }.build()
            sourceCodeType = SourceCodeType.Builder().apply {
                commitDiff = CommitDiffSourceCodeType.Builder().apply {
                    sourceCommit = "s1"
                    destinationCommit = "d1"
                    mergeBaseCommit = "m1"
                }.build()
            }.build()
        }.build()
        val serializer = JsonSerializer()
        serializeRepositoryAnalysisDocument(serializer, input)
        assertEquals(
            """{"RepositoryHead":{"BranchName":"main"},"SourceCodeType":{"CommitDiff":{"SourceCommit":"s1","DestinationCommit":"d1","MergeBaseCommit":"m1"}}}""",
            serializer.toByteArray().decodeToString(),
        )
    }

    @Test
    fun commitDiffRoundTripKeepsANullCommitNull() {
        val serializer = JsonSerializer()
        // mergeBaseCommit is never assigned, so its key must be missing from the output, not
        // written as null.
        serializeCommitDiffSourceCodeTypeDocument(serializer, CommitDiffSourceCodeType.Builder().apply {
            sourceCommit = "s1"
            destinationCommit = "d1"
        }.build())
        val json = serializer.toByteArray()
        assertEquals("""{"SourceCommit":"s1","DestinationCommit":"d1"}""", json.decodeToString())
        // Reading the same bytes back yields a null mergeBaseCommit, because the key is simply
        // absent.
        val diff = deserializeCommitDiffSourceCodeTypeDocument(JsonDeserializer(json))
        assertEquals("s1", diff.sourceCommit)
        assertEquals("d1", diff.destinationCommit)
        assertNull(diff.mergeBaseCommit)
    }
}
