// Stands in for Play services' fused location client: the newest fix among Android's location
// providers, or null when none has one (or the permission is missing).
package com.google.android.gms.location;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import com.google.android.gms.tasks.CancellationToken;
import com.google.android.gms.tasks.Task;

public final class FusedLocationProviderClient {
    private final Context context;

    FusedLocationProviderClient(Context context) { this.context = context.getApplicationContext(); }

    /**
     * The priority is ignored and the newest cached fix is returned, where Play services'
     * getCurrentLocation computes a fresh location.
     */
    public Task<Location> getCurrentLocation(int priority, CancellationToken token) {
        return token != null && token.isCancellationRequested() ? Task.forResult(null) : getLastLocation();
    }

    public Task<Location> getLastLocation() {
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        Location best = null;
        if (manager != null && (context.checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED
                || context.checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED)) {
            for (String provider : manager.getProviders(true)) {
                try {
                    Location fix = manager.getLastKnownLocation(provider);
                    if (fix != null && (best == null || fix.getTime() > best.getTime())) best = fix;
                } catch (SecurityException e) {
                    return Task.forResult(null);
                }
            }
        }
        return Task.forResult(best);
    }
}
