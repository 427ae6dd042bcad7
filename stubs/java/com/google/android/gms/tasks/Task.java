// Stands in for Play services' Task: a result that completes once, with listeners run on completion.
// The TaskCompletionSource task (unnamed.gl7) is the working implementation; forResult completes one.
package com.google.android.gms.tasks;

public abstract class Task<T> {
    public abstract boolean isComplete();
    public abstract T getResult();
    public abstract Exception getException();
    /** Runs the listener when the task completes, at once if it already has. */
    public abstract Task<T> addOnCompleteListener(OnCompleteListener<T> listener);

    public interface OnCompleteListener<T> { void onComplete(Task<T> task); }

    /** Tasks.forResult: a TaskCompletionSource (the app's TaskCompletionHelper) set to result. */
    @SuppressWarnings("unchecked")
    public static <T> Task<T> forResult(T result) {
        unnamed.TaskCompletionHelper source = new unnamed.TaskCompletionHelper();
        source.setResult(result);
        return (Task<T>) (Task<?>) source.taskSource;
    }
}
