/*
 * Describes one recommendation as nullable read-only values copied from a Builder, linking a file
 * location to a category, a severity and the metadata of its rule.
 */
package aws.sdk.kotlin.services.codegurureviewer.model

/** One recommendation of a code review. */
class RecommendationSummary private constructor(builder: Builder) {
    val description: kotlin.String? = builder.description
    /**
     * The range from startLine to endLine is stored as given; nothing here checks that either is
     * set or that startLine is not after endLine.
     */
    val endLine: kotlin.Int? = builder.endLine
    val filePath: kotlin.String? = builder.filePath
    val recommendationCategory: RecommendationCategory? = builder.recommendationCategory
    val recommendationId: kotlin.String? = builder.recommendationId
    val ruleMetadata: RuleMetadata? = builder.ruleMetadata
    val severity: Severity? = builder.severity
    val startLine: kotlin.Int? = builder.startLine

    class Builder {
        var description: kotlin.String? = null
        var endLine: kotlin.Int? = null
        var filePath: kotlin.String? = null
        var recommendationCategory: RecommendationCategory? = null
        var recommendationId: kotlin.String? = null
        var ruleMetadata: RuleMetadata? = null
        var severity: Severity? = null
        var startLine: kotlin.Int? = null

        fun build(): RecommendationSummary = RecommendationSummary(this)
    }
}
