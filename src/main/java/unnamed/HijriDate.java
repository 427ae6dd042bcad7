/*
 * An immutable day, month and year compared field by field; hashCode and toString use the same
 * three fields, so equal dates hash alike.
 */
package unnamed;

public final class HijriDate {
    public final int day;
    public final int month;
    public final int year;

    /**
     * Arguments run year, month, day, although the fields are declared with day first.
     */
    public HijriDate(int year, int month, int day) {
        this.year = year;
        this.month = month;
        this.day = day;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HijriDate)) {
            return false;
        }
        HijriDate hijriDate = (HijriDate) obj;
        if (this.year == hijriDate.year && this.month == hijriDate.month && this.day == hijriDate.day) {
            return true;
        }
        return false;
    }

    public final int hashCode() {
        return Integer.hashCode(this.day) + Strings.c(this.month, Integer.hashCode(this.year) * 31, 31);
    }

    public final String toString() {
        return Strings.o(Strings.q(this.year, this.month, "HijriDate(year=", ", month=", ", day="), this.day, ")");
    }
}
