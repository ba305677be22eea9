/*
 * Turns a CreateCodeReview HTTP answer into a CreateCodeReviewResponse, or throws. The
 * deserializer checks the status first: a failure goes to throwCreateCodeReviewError, which finds
 * the error name and throws either a ConflictException or a generic ServiceException. On success,
 * the body (if any) is read whole, and deserializeCreateCodeReviewOperationBody puts its
 * CodeReview object on the builder.
 */
package aws.sdk.kotlin.services.codegurureviewer.transform

import aws.sdk.kotlin.services.codegurureviewer.model.CreateCodeReviewResponse
import aws.sdk.kotlin.services.codegurureviewer.model.ServiceException
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.response.HttpResponse
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal class CreateCodeReviewOperationDeserializer : HttpDeserialize<CreateCodeReviewResponse> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): CreateCodeReviewResponse {
        // This check must come first. Because throwCreateCodeReviewError returns Nothing, a failed
        // answer never reaches the body parse below.
        if (!response.status.isSuccess()) throwCreateCodeReviewError(context, response)
        val builder = CreateCodeReviewResponse.Builder()
        val payload = response.body.readAll()
        if (payload != null) {
            deserializeCreateCodeReviewOperationBody(builder, payload)
        }
        return builder.build()
    }
}

internal fun deserializeCreateCodeReviewOperationBody(builder: CreateCodeReviewResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val CODEREVIEW_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("CodeReview"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CODEREVIEW_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // CodeReview is a nested object, so it goes to a separate document reader instead
                // of deserializeString. Other top-level keys are skipped.
                CODEREVIEW_DESCRIPTOR.index -> builder.codeReview = deserializer.deserializeCodeReviewDocument()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}

/**
 * Throws the error a failed CreateCodeReview answer names: in the X-Amzn-ErrorType header (text
 * before any ':'), else in the body's "__type" or "code" key (text after any '#').
 */
internal suspend fun throwCreateCodeReviewError(context: ExecutionContext, response: HttpResponse): Nothing {
    // A header name wins over the body, and the body is read only when the header is absent.
    // Example: the header value "ConflictException:abc" gives "ConflictException".
    val errorType = response.headers["X-Amzn-ErrorType"]?.substringBefore(':')
        ?: response.body.readAll()?.let { deserializeErrorType(it) }
    // Only ConflictException gets its own type. Any other name, or no name, becomes a
    // ServiceException, such as "Unnamed error (HTTP 500)" for a status-500 answer with no name.
    when (errorType) {
        "ConflictException" -> throw ConflictExceptionDeserializer().deserialize(context, response)
        else -> throw ServiceException("${errorType ?: "Unnamed error"} (HTTP ${response.status.value})")
    }
}

private fun deserializeErrorType(payload: ByteArray): String? {
    val deserializer = JsonDeserializer(payload)
    val TYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("__type"))
    val CODE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("code"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(TYPE_DESCRIPTOR)
        field(CODE_DESCRIPTOR)
    }
    var type: String? = null
    var code: String? = null
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                TYPE_DESCRIPTOR.index -> type = deserializeString()
                CODE_DESCRIPTOR.index -> code = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // __type wins when both keys appear. Example: "ns#ConflictException" gives
    // "ConflictException". A value with no '#' is returned whole, and if neither key is present
    // the result is null.
    return (type ?: code)?.substringAfter('#')
}
