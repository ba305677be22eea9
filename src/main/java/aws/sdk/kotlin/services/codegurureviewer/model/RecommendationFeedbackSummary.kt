/*
 * Records one user's reactions to one recommendation; the reactions list may hold several Reaction
 * values and, like every field, is null when the builder never set it.
 */
package aws.sdk.kotlin.services.codegurureviewer.model

/** One user's feedback on a recommendation. */
class RecommendationFeedbackSummary private constructor(builder: Builder) {
    val reactions: List<Reaction>? = builder.reactions
    val recommendationId: kotlin.String? = builder.recommendationId
    val userId: kotlin.String? = builder.userId

    class Builder {
        var reactions: List<Reaction>? = null
        var recommendationId: kotlin.String? = null
        var userId: kotlin.String? = null

        fun build(): RecommendationFeedbackSummary = RecommendationFeedbackSummary(this)
    }
}
