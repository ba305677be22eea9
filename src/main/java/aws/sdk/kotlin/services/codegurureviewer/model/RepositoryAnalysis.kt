/*
 * Offers a branch head directly or through a SourceCodeType; build() copies whichever the builder
 * held, and nothing requires one, both or neither.
 */
package aws.sdk.kotlin.services.codegurureviewer.model

/** What a repository analysis reviews. */
class RepositoryAnalysis private constructor(builder: Builder) {
    val repositoryHead: RepositoryHeadSourceCodeType? = builder.repositoryHead
    val sourceCodeType: SourceCodeType? = builder.sourceCodeType

    class Builder {
        var repositoryHead: RepositoryHeadSourceCodeType? = null
        var sourceCodeType: SourceCodeType? = null

        fun build(): RepositoryAnalysis = RepositoryAnalysis(this)
    }
}
