/*
 * Carries the three commit identifiers of a diff review as nullable read-only values, set once
 * from a Builder; any commit the builder was not given stays null.
 */
package aws.sdk.kotlin.services.codegurureviewer.model

/** The commits a review of a diff compares. */
class CommitDiffSourceCodeType private constructor(builder: Builder) {
    val destinationCommit: kotlin.String? = builder.destinationCommit
    val mergeBaseCommit: kotlin.String? = builder.mergeBaseCommit
    val sourceCommit: kotlin.String? = builder.sourceCommit

    class Builder {
        var destinationCommit: kotlin.String? = null
        var mergeBaseCommit: kotlin.String? = null
        var sourceCommit: kotlin.String? = null

        fun build(): CommitDiffSourceCodeType = CommitDiffSourceCodeType(this)
    }
}
