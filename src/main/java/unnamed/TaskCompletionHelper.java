/*
 * Completes a gl7 task source with a value or an exception. The token constructor registers on the
 * token a ci5 that wraps this helper.
 */
package unnamed;

public final class TaskCompletionHelper {
    public final gl7 taskSource = new gl7();

    public TaskCompletionHelper(ci5 token) {
        token.d(new ci5(this, (byte) 23));
    }

    public final void setResult(Object t) {
        this.taskSource.g(t);
    }

    /**
     * exc is checked by uw0.f before any state changes. Under the task.a lock, an already-set c
     * makes the method return false with nothing changed. Otherwise it records the exception and
     * sets c, and task.b.y runs after the lock is released.
     */
    public final boolean setException(Exception exc) {
        gl7 task = this.taskSource;
        task.getClass();
        uw0.f(exc, "Exception must not be null");
        synchronized (task.a) {
            if (task.c) {
                return false;
            }
            task.c = true;
            task.f = exc;
        }
        task.b.y(task);
        return true;
    }

    public TaskCompletionHelper() {
    }
}
