/*
 * Wraps the CodeReview of a CreateCodeReview answer; the example reads it and treats a null
 * codeReview as an error.
 */
package aws.sdk.kotlin.services.codegurureviewer.model

/** The answer to CreateCodeReview. */
class CreateCodeReviewResponse private constructor(builder: Builder) {
    val codeReview: CodeReview? = builder.codeReview

    class Builder {
        var codeReview: CodeReview? = null

        fun build(): CreateCodeReviewResponse = CreateCodeReviewResponse(this)
    }
}
