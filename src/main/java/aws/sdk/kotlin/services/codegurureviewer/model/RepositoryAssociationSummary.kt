/*
 * Carries a shorter form of a repository association: the same identifiers, owner, host and state
 * as RepositoryAssociation, but only the last-update time and no key or bucket details. Values are
 * copied once from a Builder and default to null.
 */
package aws.sdk.kotlin.services.codegurureviewer.model

import aws.smithy.kotlin.runtime.time.Instant

/** The short form of a repository association. */
class RepositoryAssociationSummary private constructor(builder: Builder) {
    val associationArn: kotlin.String? = builder.associationArn
    val associationId: kotlin.String? = builder.associationId
    val connectionArn: kotlin.String? = builder.connectionArn
    val lastUpdatedTimeStamp: Instant? = builder.lastUpdatedTimeStamp
    val name: kotlin.String? = builder.name
    val owner: kotlin.String? = builder.owner
    val providerType: ProviderType? = builder.providerType
    /**
     * Uses the same RepositoryAssociationState type as the full record, so states read from either
     * agree.
     */
    val state: RepositoryAssociationState? = builder.state

    class Builder {
        var associationArn: kotlin.String? = null
        var associationId: kotlin.String? = null
        var connectionArn: kotlin.String? = null
        var lastUpdatedTimeStamp: Instant? = null
        var name: kotlin.String? = null
        var owner: kotlin.String? = null
        var providerType: ProviderType? = null
        var state: RepositoryAssociationState? = null

        fun build(): RepositoryAssociationSummary = RepositoryAssociationSummary(this)
    }
}
