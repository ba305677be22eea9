/*
 * Holds the fields of one code review as read-only properties, each copied from a Builder when
 * build() is called. The private constructor means instances come only from Builder.build(). Every
 * property is nullable and nothing is checked, so an unset builder field simply yields null here.
 */
package aws.sdk.kotlin.services.codegurureviewer.model

import aws.smithy.kotlin.runtime.time.Instant

/** A code review job and its outcome. */
class CodeReview private constructor(builder: Builder) {
    /**
     * Holds the same list object the builder held at build time; no copy is made.
     */
    val analysisTypes: List<AnalysisType>? = builder.analysisTypes
    val associationArn: kotlin.String? = builder.associationArn
    val codeReviewArn: kotlin.String? = builder.codeReviewArn
    val createdTimeStamp: Instant? = builder.createdTimeStamp
    val lastUpdatedTimeStamp: Instant? = builder.lastUpdatedTimeStamp
    val metrics: Metrics? = builder.metrics
    val name: kotlin.String? = builder.name
    val owner: kotlin.String? = builder.owner
    val providerType: ProviderType? = builder.providerType
    val pullRequestId: kotlin.String? = builder.pullRequestId
    val repositoryName: kotlin.String? = builder.repositoryName
    val sourceCodeType: SourceCodeType? = builder.sourceCodeType
    val state: JobState? = builder.state
    val stateReason: kotlin.String? = builder.stateReason
    val type: Type? = builder.type

    class Builder {
        var analysisTypes: List<AnalysisType>? = null
        var associationArn: kotlin.String? = null
        var codeReviewArn: kotlin.String? = null
        var createdTimeStamp: Instant? = null
        var lastUpdatedTimeStamp: Instant? = null
        var metrics: Metrics? = null
        var name: kotlin.String? = null
        var owner: kotlin.String? = null
        var providerType: ProviderType? = null
        var pullRequestId: kotlin.String? = null
        var repositoryName: kotlin.String? = null
        var sourceCodeType: SourceCodeType? = null
        var state: JobState? = null
        var stateReason: kotlin.String? = null
        var type: Type? = null

        /**
         * Takes a snapshot: setting a builder field after build() does not change the CodeReview
         * already returned, and one Builder can build several instances.
         */
        fun build(): CodeReview = CodeReview(this)
    }
}
