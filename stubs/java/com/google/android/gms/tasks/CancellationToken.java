// Stands in for Play services' CancellationToken: whether its source asked for cancellation.
package com.google.android.gms.tasks;

public class CancellationToken {
    volatile boolean requested;

    public boolean isCancellationRequested() { return requested; }
}
