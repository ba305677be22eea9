/*
 * Holds the bucket name of an S3 repository as a single nullable value, set once through
 * Builder.build().
 */
package aws.sdk.kotlin.services.codegurureviewer.model

/** Where an S3 bucket repository lies. */
class S3RepositoryDetails private constructor(builder: Builder) {
    val bucketName: kotlin.String? = builder.bucketName

    class Builder {
        var bucketName: kotlin.String? = null

        fun build(): S3RepositoryDetails = S3RepositoryDetails(this)
    }
}
