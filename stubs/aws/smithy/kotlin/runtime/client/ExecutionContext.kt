// Stand-in for the client runtime's ExecutionContext: the per-call context that the host hands to
// each handler. Nothing here reads from it.
package aws.smithy.kotlin.runtime.client

class ExecutionContext
