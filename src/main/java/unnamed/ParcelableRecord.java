/*
 * Writes type, title, subtitle and summary into a parcel as one framed block under field ids 2 to
 * 5.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableRecord extends w1 {
    public static final Parcelable.Creator<ParcelableRecord> CREATOR = new ni6((byte) 3);
    public int type;
    public String title;
    public String subtitle;
    public String summary;

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel out, int flags) {
        int start = hw6.j(out, 20293);
        int typeValue = this.type;
        // type is written as field 2, with 4 in its header call, and the raw int follows
        // immediately.
        hw6.i(out, 2, 4);
        out.writeInt(typeValue);
        hw6.e(out, 3, this.title);
        hw6.e(out, 4, this.subtitle);
        hw6.e(out, 5, this.summary);
        // The start value from j is handed back to k only after every field is written, so those
        // two calls must bracket all field writes.
        hw6.k(out, start);
    }
}
