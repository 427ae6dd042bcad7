// Stands in for Play services' Task: a result that completes once, with listeners run on completion.
// The TaskCompletionSource task (unnamed.gl7) is the working implementation; forResult makes a done one.
package com.google.android.gms.tasks;

public abstract class Task<T> {
    public abstract boolean isComplete();
    public abstract T getResult();
    public abstract Exception getException();
    /** Runs the listener when the task completes, at once if it already has. */
    public abstract Task<T> addOnCompleteListener(OnCompleteListener<T> listener);

    public interface OnCompleteListener<T> { void onComplete(Task<T> task); }

    public static <T> Task<T> forResult(T result) {
        return new Task<T>() {
            public boolean isComplete() { return true; }
            public T getResult() { return result; }
            public Exception getException() { return null; }
            public Task<T> addOnCompleteListener(OnCompleteListener<T> l) { l.onComplete(this); return this; }
        };
    }
}
