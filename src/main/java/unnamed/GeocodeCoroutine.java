/*
 * One suspend-lambda class with two roles chosen by switchState. Role 0 reverse-geocodes the
 * stored latitude and longitude to the first matching Address; role 1 writes the coordinates and a
 * label into a preference editor. invoke uses create to build a fresh copy bound to its argument
 * and runs it at once with a unit result. source holds the Geocoder for role 0 and the label
 * string for role 1.
 */
package unnamed;

import android.location.Address;
import android.location.Geocoder;

import java.util.List;
import kotlin.Unit;

public final class GeocodeCoroutine extends ContinuationBase implements TwoArgFunction {
    public Object scope;
    public final byte switchState;
    public final double latitude;
    public final double longitude;
    public final Object source;

    public GeocodeCoroutine(Geocoder geocoder, double latitude, double longitude, jz0 continuation) {
        super(2, continuation);
        this.switchState = 0;
        this.source = geocoder;
        this.latitude = latitude;
        this.longitude = longitude;
    }

    @Override
    public final Object invoke(Object arg, Object continuation) {
        byte state = this.switchState;
        Unit unit = Unit.INSTANCE;
        switch (state) {
            case 0:
                // Role 0 returns the Address or null; role 1 runs the writes and always returns
                // unit.
                return ((GeocodeCoroutine) create((jz0) continuation, (CoroutineScopeHandle) arg)).invokeSuspend(unit);
            default:
                ((GeocodeCoroutine) create((jz0) continuation, (PreferenceEditor) arg)).invokeSuspend(unit);
                return unit;
        }
    }

    @Override
    public final jz0 create(jz0 continuation, Object scope) {
        byte state = this.switchState;
        Object source = this.source;
        switch (state) {
            case 0:
                GeocodeCoroutine lookup = new GeocodeCoroutine((Geocoder) source, this.latitude, this.longitude, continuation);
                lookup.scope = scope;
                return lookup;
            default:
                GeocodeCoroutine store = new GeocodeCoroutine(this.latitude, this.longitude, (String) source, continuation);
                store.scope = scope;
                return store;
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object address;
        byte state = this.switchState;
        Object source = this.source;
        switch (state) {
            case 0:
                ResultChecker.check(result);
                Geocoder geocoder = (Geocoder) source;
                try {
                    // Asks for at most one result. A throw from getFromLocation is caught and ends
                    // as null, the same as an empty or null list, so callers cannot tell a failure
                    // from no match.
                    List<Address> fromLocation = geocoder.getFromLocation(this.latitude, this.longitude, 1);
                    address = fromLocation != null ? (Address) Lists.firstOrNull(fromLocation) : null;
                } catch (Throwable th) {
                    address = new FailureResult(th);
                }
                return address instanceof FailureResult ? null : address;
            default:
                PreferenceEditor editor = (PreferenceEditor) this.scope;
                ResultChecker.check(result);
                // The coordinates are boxed as Double for the editor's put, then the label is
                // stored under its own key.
                editor.put(LocationKeys.LATITUDE, new Double(this.latitude));
                editor.put(LocationKeys.LONGITUDE, new Double(this.longitude));
                editor.put(LocationKeys.LABEL, (String) source);
                return Unit.INSTANCE;
        }
    }

    public GeocodeCoroutine(double latitude, double longitude, String label, jz0 continuation) {
        super(2, continuation);
        this.switchState = 1;
        this.latitude = latitude;
        this.longitude = longitude;
        this.source = label;
    }
}
