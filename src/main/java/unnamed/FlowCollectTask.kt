/*
 * Runs a collection block over the source within the given scope, either through OwnerBlocks or
 * directly on the owner as a BlockOwner.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class FlowCollectTask(
    private val owner: TaskOwner,

    private val source: TaskSource,
) {
    suspend fun collectWithInput(scope: CoroutineScope) {
        OwnerBlocks.runIn(owner, OwnerScopeBlock(scope, source, null))
    }

    /**
     * Throws ClassCastException when owner is not a BlockOwner.
     */
    suspend fun collectWithInputAlt(scope: CoroutineScope) {
        (owner as BlockOwner).runBlock(BlockOwnerScopeBlock(scope, source, null))
    }
}
