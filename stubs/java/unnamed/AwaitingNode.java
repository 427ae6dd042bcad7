/* Stand-in for a node holding the CancellableContinuation a callback resumes (kind 6 of ActionDispatcher). */
package unnamed;

final class AwaitingNode {
    /** Java-visible shape of the waiting CancellableContinuation: tryResume reports whether it resumed. */
    interface Continuation {
        boolean tryResume(Object value);
    }

    Continuation continuation;
}
