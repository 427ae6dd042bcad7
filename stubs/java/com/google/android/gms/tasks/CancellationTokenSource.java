// Stands in for Play services' CancellationTokenSource: a token that cancel() marks as requested.
package com.google.android.gms.tasks;

public final class CancellationTokenSource {
    private final CancellationToken token = new CancellationToken();

    public CancellationToken getToken() { return token; }

    public void cancel() { token.requested = true; }
}
