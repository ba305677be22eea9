package aws.sdk.kotlin.services.codegurureviewer.model

/** The branch whose head a review looks at. */
class RepositoryHeadSourceCodeType private constructor(builder: Builder) {
    val branchName: kotlin.String? = builder.branchName

    class Builder {
        var branchName: kotlin.String? = null

        fun build(): RepositoryHeadSourceCodeType = RepositoryHeadSourceCodeType(this)
    }
}
