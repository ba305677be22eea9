// Stand-in for the client runtime's HTTP response.
package aws.smithy.kotlin.runtime.http.response

import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpStatusCode
import java.util.TreeMap

class HttpResponse(val status: HttpStatusCode, headers: Map<String, String>, val body: HttpBody) {
    /** Looked up without regard to case. */
    val headers: Map<String, String> = TreeMap<String, String>(String.CASE_INSENSITIVE_ORDER).apply { putAll(headers) }
}
