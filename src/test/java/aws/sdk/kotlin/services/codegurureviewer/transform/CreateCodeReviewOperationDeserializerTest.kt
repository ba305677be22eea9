/*
 * Drives CreateCodeReviewOperationDeserializer with in-memory HTTP responses. The helpers build
 * each response and run the suspending deserialize call to completion. The first test reads a 200
 * body into a CodeReview, covering strings, enums, timestamps, metrics, a nested source type and a
 * list. The second test checks how a failing status picks its exception: from the error-type
 * header, from the body's __type, or by falling back to the base ServiceException.
 */
package aws.sdk.kotlin.services.codegurureviewer.transform

import aws.sdk.kotlin.services.codegurureviewer.model.AnalysisType
import aws.sdk.kotlin.services.codegurureviewer.model.ConflictException
import aws.sdk.kotlin.services.codegurureviewer.model.JobState
import aws.sdk.kotlin.services.codegurureviewer.model.ProviderType
import aws.sdk.kotlin.services.codegurureviewer.model.ServiceException
import aws.sdk.kotlin.services.codegurureviewer.model.Type
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpStatusCode
import aws.smithy.kotlin.runtime.http.response.HttpResponse
import kotlinx.coroutines.runBlocking
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertFailsWith
import kotlin.test.assertNull

class CreateCodeReviewOperationDeserializerTest {
    /**
     * The status description is left empty, and headers default to none, so only the error tests
     * that need a header pass one.
     */
    private fun response(status: Int, body: String, headers: Map<String, String> = emptyMap()) =
        HttpResponse(HttpStatusCode(status, ""), headers, HttpBody(body.toByteArray()))

    private fun deserialize(status: Int, body: String, headers: Map<String, String> = emptyMap()) =
        runBlocking { CreateCodeReviewOperationDeserializer().deserialize(ExecutionContext(), response(status, body, headers)) }

    @Test
    fun readsAFullCodeReview() {
        // The unknown "Extra" key holds a nested object and array, so the parse must skip the
        // whole value to reach the keys after it. The null inside AnalysisTypes must be dropped
        // rather than stored.
        val review = deserialize(200, """{"CodeReview": {
            "Name": "r1", "CodeReviewArn": "arn:review", "RepositoryName": "repo", "Owner": "me",
            "ProviderType": "GitHub", "State": "Pending", "StateReason": "queued", "PullRequestId": "7",
            "Extra": {"Nested": [1, {"Deep": null}]},
            "Type": "PullRequest", "AssociationArn": "arn:assoc",
            "CreatedTimeStamp": 1623456789.123, "LastUpdatedTimeStamp": 1623456790,
            "Metrics": {"FindingsCount": 3, "MeteredLinesOfCodeCount": 1000, "SuppressedLinesOfCodeCount": 20},
            "SourceCodeType": {"CommitDiff": {"SourceCommit": "s1", "DestinationCommit": "d1", "MergeBaseCommit": "m1"}},
            "AnalysisTypes": ["Security", null, "CodeQuality"]}}""").codeReview!!
        assertEquals(listOf("r1", "arn:review", "repo", "me", "queued", "7", "arn:assoc"),
            listOf(review.name, review.codeReviewArn, review.repositoryName, review.owner, review.stateReason, review.pullRequestId, review.associationArn))
        assertEquals(ProviderType.Github, review.providerType)
        assertEquals(JobState.Pending, review.state)
        assertEquals(Type.PullRequest, review.type)
        // A fractional epoch value keeps its milliseconds: 1623456789.123 seconds prints as
        // 2021-06-12T00:13:09.123Z.
        assertEquals("2021-06-12T00:13:09.123Z", review.createdTimeStamp.toString())
        assertEquals(1623456790, review.lastUpdatedTimeStamp!!.epochSeconds)
        assertEquals(listOf(3L, 1000L, 20L), review.metrics!!.run { listOf(findingsCount, meteredLinesOfCodeCount, suppressedLinesOfCodeCount) })
        val diff = review.sourceCodeType!!.commitDiff!!
        assertEquals(listOf("s1", "d1", "m1"), listOf(diff.sourceCommit, diff.destinationCommit, diff.mergeBaseCommit))
        // Three JSON entries give two enum values, because the null in the middle is left out.
        assertEquals(listOf(AnalysisType.Security, AnalysisType.CodeQuality), review.analysisTypes)
    }

    @Test
    fun throwsTheNamedError() {
        // The header value carries extra text after a colon, yet the test expects it to resolve to
        // ConflictException by the name before the colon.
        val byHeader = assertFailsWith<ConflictException> {
            deserialize(409, """{"Message": "taken"}""", mapOf("x-amzn-errortype" to "ConflictException:http://internal/"))
        }
        assertEquals("taken", byHeader.message)
        // Here there is no header, so the type comes from __type in the body, and the namespace
        // prefix before the # is ignored.
        val byBody = assertFailsWith<ConflictException> {
            deserialize(409, """{"__type": "example.service#ConflictException", "Message": "busy"}""")
        }
        assertEquals("busy", byBody.message)
        // An unmodelled code gives exactly ServiceException, not a subclass. Its message pairs
        // that code with the status: "InternalServerException (HTTP 500)".
        val other = assertFailsWith<ServiceException> { deserialize(500, """{"code": "InternalServerException"}""") }
        assertEquals(ServiceException::class, other::class)
        assertEquals("InternalServerException (HTTP 500)", other.message)
        // An empty 409 body still yields the exception, with a null message rather than a parse
        // failure.
        val empty = runBlocking { ConflictExceptionDeserializer().deserialize(ExecutionContext(), response(409, "")) }
        assertNull(empty.message)
    }
}
