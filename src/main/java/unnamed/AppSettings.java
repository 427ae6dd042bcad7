/*
 * Immutable value of twenty settings fields with value equality over all of them. equals, hashCode
 * and toString walk the fields in constructor order. Nullable fields are compared and hashed in a
 * null-tolerant way, while the others are dereferenced directly, so equal objects always hash
 * alike.
 */
package unnamed;

import java.util.Map;
import java.util.Set;

/**
 * User settings of the app.
 */
public final class AppSettings {

    /**
     * Latitude, longitude, locationName and highLatitudeRule may be null; equals treats two nulls
     * as equal and hashCode counts null as 0.
     */
    public final Double latitude;
    public final Double longitude;
    public final String locationName;

    /**
     * equals calls equals directly on calcMethod, madhab, adjustments, adhanPrayers and
     * quranReciter, so these must be non-null on the receiving object.
     */
    public final String calcMethod;
    public final String madhab;
    public final String highLatitudeRule;
    /**
     * Compared by the Map's own equals, so maps with the same entries match whatever their
     * implementation.
     */
    public final Map<Prayer, Integer> adjustments;
    public final int hijriOffset;

    /**
     * Compared by Set equality, so element order and set implementation do not matter.
     */
    public final Set<Prayer> adhanPrayers;
    public final boolean adhanSound;
    public final boolean morningAdhkarReminder;
    public final boolean eveningAdhkarReminder;
    public final int morningAdhkarOffset;
    public final int eveningAdhkarOffset;

    public final String quranReciter;
    public final boolean quranTranslation;
    /**
     * Compared with Float.compare, so NaN equals NaN and 0.0f differs from -0.0f, unlike ==.
     */
    public final float quranFontScale;
    public final boolean showDisputedOccasions;
    public final int lastReadPage;
    public final boolean mushafMode;

    public AppSettings(Double latitude, Double longitude, String locationName, String calcMethod, String madhab, String highLatitudeRule, Map<Prayer, Integer> adjustments, int hijriOffset, Set<Prayer> adhanPrayers, boolean adhanSound, boolean morningAdhkarReminder, boolean eveningAdhkarReminder, int morningAdhkarOffset, int eveningAdhkarOffset, String quranReciter, boolean quranTranslation, float quranFontScale, boolean showDisputedOccasions, int lastReadPage, boolean mushafMode) {
        this.latitude = latitude;
        this.longitude = longitude;
        this.locationName = locationName;
        this.calcMethod = calcMethod;
        this.madhab = madhab;
        this.highLatitudeRule = highLatitudeRule;
        this.adjustments = adjustments;
        this.hijriOffset = hijriOffset;
        this.adhanPrayers = adhanPrayers;
        this.adhanSound = adhanSound;
        this.morningAdhkarReminder = morningAdhkarReminder;
        this.eveningAdhkarReminder = eveningAdhkarReminder;
        this.morningAdhkarOffset = morningAdhkarOffset;
        this.eveningAdhkarOffset = eveningAdhkarOffset;
        this.quranReciter = quranReciter;
        this.quranTranslation = quranTranslation;
        this.quranFontScale = quranFontScale;
        this.showDisputedOccasions = showDisputedOccasions;
        this.lastReadPage = lastReadPage;
        this.mushafMode = mushafMode;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AppSettings)) {
            return false;
        }
        AppSettings appSettings = (AppSettings) other;
        // The other object may hold null in any field; only the receiver's non-nullable fields are
        // dereferenced.
        return ScoreComparison.areEqual(this.latitude, appSettings.latitude) && ScoreComparison.areEqual(this.longitude, appSettings.longitude) && ScoreComparison.areEqual(this.locationName, appSettings.locationName) && this.calcMethod.equals(appSettings.calcMethod) && this.madhab.equals(appSettings.madhab) && ScoreComparison.areEqual(this.highLatitudeRule, appSettings.highLatitudeRule) && this.adjustments.equals(appSettings.adjustments) && this.hijriOffset == appSettings.hijriOffset && this.adhanPrayers.equals(appSettings.adhanPrayers) && this.adhanSound == appSettings.adhanSound && this.morningAdhkarReminder == appSettings.morningAdhkarReminder && this.eveningAdhkarReminder == appSettings.eveningAdhkarReminder && this.morningAdhkarOffset == appSettings.morningAdhkarOffset && this.eveningAdhkarOffset == appSettings.eveningAdhkarOffset && this.quranReciter.equals(appSettings.quranReciter) && this.quranTranslation == appSettings.quranTranslation && Float.compare(this.quranFontScale, appSettings.quranFontScale) == 0 && this.showDisputedOccasions == appSettings.showDisputedOccasions && this.lastReadPage == appSettings.lastReadPage && this.mushafMode == appSettings.mushafMode;
    }

    @Override
    public final int hashCode() {
        Double lat = this.latitude;
        int hash = (lat == null ? 0 : lat.hashCode()) * 31;
        Double lng = this.longitude;
        hash = (hash + (lng == null ? 0 : lng.hashCode())) * 31;
        String name = this.locationName;
        hash = (hash + (name == null ? 0 : name.hashCode())) * 31;
        // The Strings and Utils helpers are passed the running hash and 31; the steps follow the
        // field order that equals uses.
        hash = Strings.hashString(this.calcMethod, hash, 31);
        hash = Strings.hashString(this.madhab, hash, 31);
        String rule = this.highLatitudeRule;
        hash = (hash + (rule != null ? rule.hashCode() : 0)) * 31;
        hash = (this.adjustments.hashCode() + hash) * 31;
        hash = Strings.hashInt(this.hijriOffset, hash, 31);
        // The nested calls fold in adhanPrayers and then the three boolean flags, in field order.
        hash = Strings.hashBoolean(Strings.hashBoolean(Strings.hashBoolean((this.adhanPrayers.hashCode() + hash) * 31, 31, this.adhanSound), 31, this.morningAdhkarReminder), 31, this.eveningAdhkarReminder);
        hash = Strings.hashInt(this.morningAdhkarOffset, hash, 31);
        hash = Strings.hashInt(this.eveningAdhkarOffset, hash, 31);
        hash = Strings.hashBoolean(Strings.hashString(this.quranReciter, hash, 31), 31, this.quranTranslation);
        hash = Strings.hashBoolean(Utils.hashFloat(this.quranFontScale, hash, 31), 31, this.showDisputedOccasions);
        hash = Strings.hashInt(this.lastReadPage, hash, 31);
        // The last field is added without a further multiply by 31.
        return Boolean.hashCode(this.mushafMode) + hash;
    }

    @Override
    public final String toString() {
        // Output reads AppSettings(latitude=..., longitude=..., ...) in constructor order.
        // appendPair and appendIntPair each write a value, a label, the next value and the
        // following label.
        StringBuilder sb = new StringBuilder("AppSettings(latitude=");
        sb.append(this.latitude);
        sb.append(", longitude=");
        sb.append(this.longitude);
        sb.append(", locationName=");
        Strings.appendPair(sb, this.locationName, ", calcMethod=", this.calcMethod, ", madhab=");
        Strings.appendPair(sb, this.madhab, ", highLatitudeRule=", this.highLatitudeRule, ", adjustments=");
        sb.append(this.adjustments);
        sb.append(", hijriOffset=");
        sb.append(this.hijriOffset);
        sb.append(", adhanPrayers=");
        sb.append(this.adhanPrayers);
        sb.append(", adhanSound=");
        sb.append(this.adhanSound);
        sb.append(", morningAdhkarReminder=");
        sb.append(this.morningAdhkarReminder);
        sb.append(", eveningAdhkarReminder=");
        sb.append(this.eveningAdhkarReminder);
        sb.append(", morningAdhkarOffset=");
        Strings.appendIntPair(sb, this.morningAdhkarOffset, ", eveningAdhkarOffset=", this.eveningAdhkarOffset, ", quranReciter=");
        sb.append(this.quranReciter);
        sb.append(", quranTranslation=");
        sb.append(this.quranTranslation);
        sb.append(", quranFontScale=");
        sb.append(this.quranFontScale);
        sb.append(", showDisputedOccasions=");
        sb.append(this.showDisputedOccasions);
        sb.append(", lastReadPage=");
        sb.append(this.lastReadPage);
        sb.append(", mushafMode=");
        sb.append(this.mushafMode);
        sb.append(")");
        return sb.toString();
    }
}
