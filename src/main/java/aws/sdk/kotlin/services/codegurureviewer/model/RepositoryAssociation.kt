/*
 * Holds the full record of one repository association as nullable read-only values set once from a
 * Builder, including its key details, its bucket details and two timestamps. The private
 * constructor leaves Builder.build() as the only way to make one. Since build() performs no
 * checks, any field not assigned on the builder is null.
 */
package aws.sdk.kotlin.services.codegurureviewer.model

import aws.smithy.kotlin.runtime.time.Instant

/** A repository associated with the service. */
class RepositoryAssociation private constructor(builder: Builder) {
    val associationArn: kotlin.String? = builder.associationArn
    val associationId: kotlin.String? = builder.associationId
    val connectionArn: kotlin.String? = builder.connectionArn
    val createdTimeStamp: Instant? = builder.createdTimeStamp
    val kmsKeyDetails: KmsKeyDetails? = builder.kmsKeyDetails
    val lastUpdatedTimeStamp: Instant? = builder.lastUpdatedTimeStamp
    val name: kotlin.String? = builder.name
    val owner: kotlin.String? = builder.owner
    val providerType: ProviderType? = builder.providerType
    /**
     * Nothing here ties this to providerType; it is null unless the builder was given a value,
     * whatever the host.
     */
    val s3RepositoryDetails: S3RepositoryDetails? = builder.s3RepositoryDetails
    val state: RepositoryAssociationState? = builder.state
    val stateReason: kotlin.String? = builder.stateReason

    class Builder {
        var associationArn: kotlin.String? = null
        var associationId: kotlin.String? = null
        var connectionArn: kotlin.String? = null
        var createdTimeStamp: Instant? = null
        var kmsKeyDetails: KmsKeyDetails? = null
        var lastUpdatedTimeStamp: Instant? = null
        var name: kotlin.String? = null
        var owner: kotlin.String? = null
        var providerType: ProviderType? = null
        var s3RepositoryDetails: S3RepositoryDetails? = null
        var state: RepositoryAssociationState? = null
        var stateReason: kotlin.String? = null

        fun build(): RepositoryAssociation = RepositoryAssociation(this)
    }
}
