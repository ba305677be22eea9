package aws.sdk.kotlin.services.codegurureviewer.model

/** The code a review looks at: a commit diff or a branch head. */
class SourceCodeType private constructor(builder: Builder) {
    val commitDiff: CommitDiffSourceCodeType? = builder.commitDiff
    val repositoryHead: RepositoryHeadSourceCodeType? = builder.repositoryHead

    class Builder {
        var commitDiff: CommitDiffSourceCodeType? = null
        var repositoryHead: RepositoryHeadSourceCodeType? = null

        fun build(): SourceCodeType = SourceCodeType(this)
    }
}
