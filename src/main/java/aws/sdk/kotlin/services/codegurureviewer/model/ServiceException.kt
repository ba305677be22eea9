package aws.sdk.kotlin.services.codegurureviewer.model

/**
 * An error answer of the service; errors without a class of their own are thrown as this.
 */
open class ServiceException(message: kotlin.String?) : RuntimeException(message)
