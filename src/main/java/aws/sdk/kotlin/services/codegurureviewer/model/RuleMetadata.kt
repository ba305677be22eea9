/*
 * Describes the rule behind a recommendation: its identifier, its name, two descriptions and a
 * list of tag strings, all nullable and copied from a Builder.
 */
package aws.sdk.kotlin.services.codegurureviewer.model

/** The rule behind a recommendation. */
class RuleMetadata private constructor(builder: Builder) {
    val longDescription: kotlin.String? = builder.longDescription
    val ruleId: kotlin.String? = builder.ruleId
    val ruleName: kotlin.String? = builder.ruleName
    /**
     * An empty list and a null list differ: null means the builder never set any tags.
     */
    val ruleTags: List<kotlin.String>? = builder.ruleTags
    val shortDescription: kotlin.String? = builder.shortDescription

    class Builder {
        var longDescription: kotlin.String? = null
        var ruleId: kotlin.String? = null
        var ruleName: kotlin.String? = null
        var ruleTags: List<kotlin.String>? = null
        var shortDescription: kotlin.String? = null

        fun build(): RuleMetadata = RuleMetadata(this)
    }
}
