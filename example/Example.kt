// The library's example: plays the host's part for one CreateCodeReview answer, read from a file.
import aws.sdk.kotlin.services.codegurureviewer.model.ServiceException
import aws.sdk.kotlin.services.codegurureviewer.transform.CreateCodeReviewOperationDeserializer
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpStatusCode
import aws.smithy.kotlin.runtime.http.response.HttpResponse
import java.io.File

/** Arguments: an HTTP status code and the path of a JSON body. */
suspend fun main(args: Array<String>) {
    val response = HttpResponse(HttpStatusCode(args[0].toInt(), ""), emptyMap(), HttpBody(File(args[1]).readBytes()))
    try {
        val review = CreateCodeReviewOperationDeserializer().deserialize(ExecutionContext(), response).codeReview
            ?: error("the body holds no CodeReview")
        println("name: ${review.name}")
        println("type: ${review.type?.value}")
        println("state: ${review.state?.value}")
        println("analysis types: ${review.analysisTypes?.map { it.value }}")
        println("created: ${review.createdTimeStamp}")
        println("findings: ${review.metrics?.findingsCount}")
        val source = review.sourceCodeType
        println("source: ${source?.commitDiff?.sourceCommit ?: source?.repositoryHead?.branchName}")
    } catch (e: ServiceException) {
        println("${e::class.simpleName}: ${e.message}")
    }
}
