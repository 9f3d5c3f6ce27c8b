// Stand-in for the ads engine's local database helpers.
package adengine;

import android.database.sqlite.SQLiteDatabase;

public class AdDatabase {
    /** Deletes every row of the named table. */
    public static void clearTable(SQLiteDatabase db, String table) {
        db.delete(table, null, null);
    }
}
