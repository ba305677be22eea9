// Stand-in for the client runtime's HTTP status and body.
package aws.smithy.kotlin.runtime.http

class HttpStatusCode(val value: Int, val description: String)

fun HttpStatusCode.isSuccess(): Boolean = value in 200..299

/** A response body held whole in memory, so that it can be read more than once. */
class HttpBody(internal val bytes: ByteArray)

/** The body's bytes, or null for an empty body. */
fun HttpBody.readAll(): ByteArray? = bytes.takeIf { it.isNotEmpty() }
