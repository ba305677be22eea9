package aws.sdk.kotlin.services.codegurureviewer.model

/**
 * The request conflicts with the state of the resource (HTTP 409).
 */
class ConflictException private constructor(builder: Builder) : ServiceException(builder.message) {
    class Builder {
        var message: kotlin.String? = null

        fun build(): ConflictException = ConflictException(this)
    }
}
