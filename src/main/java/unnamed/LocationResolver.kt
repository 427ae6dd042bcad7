/*
 * Turns the device's position into a PlaceResult and converts between coordinates and display
 * names with the platform Geocoder. resolveCurrentPlace gets a location from the fused provider,
 * then calls reverseGeocode for a name. If no name comes back, it falls back to the coordinates as
 * text. Both geocoding functions use the listener API on SDK 33 and above, and the blocking call
 * on the IO dispatcher below that. No state is kept between calls.
 */
package unnamed

import android.annotation.SuppressLint
import android.content.Context
import android.location.Address
import android.location.Geocoder
import android.os.Build
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.Priority
import com.google.android.gms.tasks.CancellationTokenSource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.tasks.await
import java.util.Locale
import kotlin.coroutines.resume

/** Resolves positions to human-readable names and place-name queries to coordinates. */
object LocationResolver {

    /**
     * The device's current (or last known) location as a [PlaceResult]. Returns null when no
     * location could be obtained. Requires location permission.
     */
    @SuppressLint("MissingPermission")
    suspend fun resolveCurrentPlace(context: Context): PlaceResult? {
        val client = LocationServices.getFusedLocationProviderClient(context)
        // Ask for a fresh fix first; fall back to the last known location.
        val location = runCatching {
            // runCatching turns any exception from either await into null, so the function returns
            // null instead of throwing. A null current fix falls through to the last known
            // location.
            client.getCurrentLocation(Priority.PRIORITY_BALANCED_POWER_ACCURACY, CancellationTokenSource().token).await()
                ?: client.lastLocation.await()
        }
            .getOrNull() ?: return null

        val lat = location.latitude
        val lng = location.longitude
        // Locale.US keeps a dot as the decimal separator whatever the device locale. For example,
        // 51.50735, -0.12776 becomes "51.507, -0.128".
        val name = reverseGeocode(context, lat, lng) ?: String.format(Locale.US, "%.3f, %.3f", lat, lng)
        return PlaceResult(name = name, latitude = lat, longitude = lng)
    }

    /** Human-readable name for [lat]/[lng]; null when geocoding is unavailable or yields nothing. */
    suspend fun reverseGeocode(context: Context, lat: Double, lng: Double): String? {
        if (!Geocoder.isPresent()) return null
        val geocoder = Geocoder(context, Locale.getDefault())
        // The listener resumes the coroutine with the first address, or null for an empty list or
        // an error. An address with no locality, sub-region or country yields an empty string, not
        // null.
        val address = if (Build.VERSION.SDK_INT >= 33) {
            suspendCancellableCoroutine<Address?> { cont ->
                geocoder.getFromLocation(lat, lng, 1, object : Geocoder.GeocodeListener {
                    override fun onGeocode(addresses: MutableList<Address>) = cont.resume(addresses.firstOrNull())
                    override fun onError(errorMessage: String?) = cont.resume(null)
                })
            }
        } else {
            // The older overload blocks the caller, so it runs off the calling thread.
            withContext(Dispatchers.IO) {
                @Suppress("DEPRECATION") geocoder.getFromLocation(lat, lng, 1)?.firstOrNull()
            }
        } ?: return null
        // Prefer city; fall back to a sub-region (region/county) when there's no locality.
        return listOfNotNull(address.locality ?: address.subAdminArea, address.countryName)
            .joinToString(", ")
    }

    /**
     * Forward-geocode a place-name query to coordinates, each [PlaceResult] carrying the
     * display text and its lat/lng. Empty when geocoding is unavailable or the query is blank.
     */
    suspend fun forwardGeocode(context: Context, query: String): List<PlaceResult> {
        if (!Geocoder.isPresent() || query.isBlank()) return emptyList()
        val geocoder = Geocoder(context, Locale.getDefault())
        // Asks for at most five matches; an error gives none.
        val matches = if (Build.VERSION.SDK_INT >= 33) {
            suspendCancellableCoroutine<List<Address>> { cont ->
                geocoder.getFromLocationName(query, 5, object : Geocoder.GeocodeListener {
                    override fun onGeocode(addresses: MutableList<Address>) = cont.resume(addresses)
                    override fun onError(errorMessage: String?) = cont.resume(emptyList())
                })
            }
        } else {
            withContext(Dispatchers.IO) {
                @Suppress("DEPRECATION") geocoder.getFromLocationName(query, 5) ?: emptyList()
            }
        }

        // Matches lacking either coordinate are dropped. distinct removes repeated parts, so
        // locality "Monaco" with country "Monaco" and no adminArea gives just "Monaco".
        return matches
            .filter { it.hasLatitude() && it.hasLongitude() }
            .map { a ->
                val name = (a.locality ?: a.featureName ?: a.subAdminArea)
                    .let { listOfNotNull(it, a.adminArea, a.countryName) }
                    .distinct()
                    .joinToString(", ")
                PlaceResult(name = name, latitude = a.latitude, longitude = a.longitude)
            }
    }
}
