/*
 * Holds three counts of a review as nullable Longs taken from a Builder; a null count means the
 * answer carried no value, which is not the same as zero.
 */
package aws.sdk.kotlin.services.codegurureviewer.model

/** Counts from a finished code review. */
class Metrics private constructor(builder: Builder) {
    val findingsCount: kotlin.Long? = builder.findingsCount
    val meteredLinesOfCodeCount: kotlin.Long? = builder.meteredLinesOfCodeCount
    val suppressedLinesOfCodeCount: kotlin.Long? = builder.suppressedLinesOfCodeCount

    class Builder {
        var findingsCount: kotlin.Long? = null
        var meteredLinesOfCodeCount: kotlin.Long? = null
        var suppressedLinesOfCodeCount: kotlin.Long? = null

        fun build(): Metrics = Metrics(this)
    }
}
