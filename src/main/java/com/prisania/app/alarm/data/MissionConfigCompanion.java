/*
 * Maps a mission type to its default repetition count by ordinal, and exposes MissionConfig's
 * serializer. MissionConfig uses defaultCount both to fill a missing count and to decide when
 * count can be omitted.
 */
package com.prisania.app.alarm.data;

import kotlinx.serialization.KSerializer;

import unnamed.MissionStatus;
import unnamed.PlayerCommand;

public final class MissionConfigCompanion {
    public final KSerializer serializer() {
        return MissionConfig.$serializer.INSTANCE;
    }

    /** Default repetition count for a mission type, used when none was stored. */
    public static int defaultCount(MissionStatus missionStatus) {
        missionStatus.getClass();
        // Keyed on ordinal, so reordering the type's constants changes every default.
        switch (missionStatus.ordinal()) {
            case 0:
                return 3;
            case 1:
            case 6:
                return 30;
            case 2:
            case 3:
            case 4:
            case 5:
                return 1;
            default:
                PlayerCommand.unreachable();
                return 0;
        }
    }

}
