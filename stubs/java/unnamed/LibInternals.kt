// Stands in for small suspend-side library internals of unclear origin (gaps.tsv layer `unknown`)
// that first-commit Kotlin files call: an owner that runs a block for a source in a scope.
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

open class TaskSource

/** A block over a scope and a source; the continuation is the decompiled lambda's, unused here. */
open class OwnerScopeBlock(@JvmField val scope: CoroutineScope, @JvmField val source: TaskSource, @JvmField val completion: Continuation<*>?)
class BlockOwnerScopeBlock(scope: CoroutineScope, source: TaskSource, completion: Continuation<*>?) :
    OwnerScopeBlock(scope, source, completion)

/** An owner that runs blocks; TaskOwner is the same owner as FlowCollectTask receives it. */
interface BlockOwner { suspend fun runBlock(block: OwnerScopeBlock) }
abstract class TaskOwner : BlockOwner

object OwnerBlocks {
    @JvmStatic suspend fun runIn(owner: TaskOwner, block: OwnerScopeBlock) = owner.runBlock(block)
}
