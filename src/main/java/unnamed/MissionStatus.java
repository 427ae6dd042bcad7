/*
 * The kinds of wake-up mission an alarm can require, in the order their ordinals are stored and
 * switched on: maths, shake, typing (a phrase or a dhikr), scanning a registered code, a photo, and
 * steps. MissionConfigCompanion.defaultCount and the editor key on these ordinals.
 */
package unnamed;

public enum MissionStatus {
    MATH, SHAKE, TYPE, DHIKR, BARCODE, PHOTO, STEPS;

    public static final EntryList entries = new EntryList(values());
}
