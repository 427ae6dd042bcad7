/*
 * Query block of the reader's bookmark sheet, run by the bookmark flow each time the bookmarks
 * table changes: kind 1 tells whether the ayah (segment) is bookmarked.
 */
package unnamed;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import kotlin.jvm.functions.Function1;

public final class BookmarkQuery implements Function1<SQLiteDatabase, Object> {

    public final int segmentId;
    public final byte kind;

    public BookmarkQuery(int segmentId, byte kind) {
        this.segmentId = segmentId;
        this.kind = kind;
    }

    @Override
    public final Object invoke(SQLiteDatabase db) {
        try (Cursor cursor = db.rawQuery("SELECT EXISTS(SELECT 1 FROM bookmarks WHERE ayahId = ?)",
                new String[]{String.valueOf(segmentId)})) {
            return cursor.moveToFirst() && cursor.getInt(0) != 0;
        }
    }
}
