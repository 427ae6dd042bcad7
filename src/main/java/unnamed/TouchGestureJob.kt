/*
 * Runs one of two pointer-gesture waits, chosen by the constructor that built the job, and casts
 * the source back to the type that constructor took.
 */
package unnamed

/**
 * Pointer gesture steps: kind 0 resolves a drag, kind 1 waits for an event past a deadline.
 */
class TouchGestureJob private constructor(
    private val kind: Byte,
    private val timeoutMillis: Long,
    private val source: Any?
) {
    constructor(timeoutMillis: Long, source: DragTracker) : this(0, timeoutMillis, source)

    constructor(source: PointerChange) : this(1, 0, source)

    suspend operator fun invoke(scope: GesturePointerScope): Any {
        return if (kind != 0.toByte()) {
            source as PointerChange

            // Returns the first event whose uptime reaches the source change's uptime plus the
            // configured timeout; earlier events are read and dropped.
            val uptime = source.uptime + scope.configuration().timeoutMillis()
            while (true) {
                val event = scope.awaitEvent()
                if (event.uptime >= uptime) {
                    return event
                }
            }
        } else {
            source as DragTracker

            // the masked offset equal to this constant marks an unspecified offset
            if (scope.awaitTimeout(timeoutMillis) { source.onEvent(it) } == null ||
                (source.offset and 0x7fffffff7fffffffL) == 9205357640488583168L
            ) {
                // This branch is reached on timeout or when the tracker has no offset: a released
                // first change is consumed and reported as Up, and anything else as Cancel.
                // Otherwise the drag has started.
                val change = scope.owner.currentEvent.changes.first()
                if (change.isReleased()) {
                    change.consume()
                    GestureResult.Up
                } else GestureResult.Cancel
            } else
                GestureResult.Drag
        }
    }
}
