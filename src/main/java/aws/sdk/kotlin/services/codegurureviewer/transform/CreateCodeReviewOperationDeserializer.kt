package aws.sdk.kotlin.services.codegurureviewer.transform

import aws.sdk.kotlin.services.codegurureviewer.model.CreateCodeReviewResponse
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.response.HttpResponse

internal class CreateCodeReviewOperationDeserializer : HttpDeserialize<CreateCodeReviewResponse> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): CreateCodeReviewResponse {
        // The status is checked before the body is read. A failed response goes to
        // throwCreateCodeReviewError while its body is still unread.
        if (!response.status.isSuccess()) throwCreateCodeReviewError(context, response)
        val builder = CreateCodeReviewResponse.Builder()
        val payload = response.body.readAll()
        if (payload != null) {
            deserializeCreateCodeReviewOperationBody(builder, payload)
        }
        return builder.build()
    }
}
