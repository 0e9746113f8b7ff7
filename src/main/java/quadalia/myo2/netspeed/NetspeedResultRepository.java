/*
 * Persists speed-test results in a local SQLite table and reads them back newest first. Each
 * public save or load call runs open(), which builds a new helper and writable database, and then
 * close(), so no connection is kept between calls. A trigger created with the table caps it at 30
 * rows. A schema version change in either direction drops and recreates the table, discarding
 * stored results.
 */
package quadalia.myo2.netspeed;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import androidx.annotation.NonNull;

import quadalia.myo2.arch.api.util.ConnectionService;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class NetspeedResultRepository {

    /**
     * Raising this makes SQLiteOpenHelper call onUpgrade, which discards every stored result.
     */
    private static final int DB_VERSION = 1;
    private static final String DB_NAME = "meino2net";
    private static final String DB_STATUS_TABLE = "netstatus";
    private static final String DB_SPEED_TABLE = "speedtest";
    private static final String LIMIT_RESULTS_TRIGGER = "limit_results";

    private SQLiteDatabase db;
    private DBHelper dbHelper;

    private Context context;

    @Inject
    public NetspeedResultRepository(@NonNull Context context) {
        this.context = context;
    }

    private ContentValues getContentValuesFrom(NetspeedResult netspeedResult) {
        ContentValues contentValues = new ContentValues();

        contentValues.put("timestamp", netspeedResult.getTimestamp());
        // Stores the enum's ordinal, so reordering or inserting ConnectionType constants changes
        // how existing rows read back; a null connection type throws a NullPointerException here.
        contentValues.put("connectionType", netspeedResult.getConnectionType().ordinal());
        contentValues.put("download", netspeedResult.getDownload());
        contentValues.put("upload", netspeedResult.getUpload());
        contentValues.put("ping", netspeedResult.getPing());

        return contentValues;
    }

    private NetspeedResult netspeedResultFromCursor(Cursor cursor) {
        // Reverses getContentValuesFrom: the stored ordinal indexes ConnectionType.values(), so an
        // ordinal beyond the current enum length throws.
        return new NetspeedResult(cursor.getInt(cursor.getColumnIndex("id")),
                cursor.getLong(cursor.getColumnIndex("timestamp")),
                ConnectionService.ConnectionType.values()[cursor.getInt(cursor.getColumnIndex("connectionType"))],
                cursor.getInt(cursor.getColumnIndex("download")),
                cursor.getInt(cursor.getColumnIndex("upload")),
                cursor.getInt(cursor.getColumnIndex("ping")));
    }

    /**
     * Requires a prior open(), since dbHelper is only assigned there.
     */
    public void close() {
        dbHelper.close();
    }

    public List<NetspeedResult> getNetspeedResults() {
        List<NetspeedResult> netspeedResults = new ArrayList<>();

        // Newest first by timestamp; on an empty table the returned list is empty.
        String getAllQuery = "SELECT * FROM " + DB_SPEED_TABLE + " ORDER BY timestamp DESC";

        open();
        try (Cursor cursor = db.rawQuery(getAllQuery, null)) {
            while (cursor.moveToNext()) {
                netspeedResults.add(netspeedResultFromCursor(cursor));
            }
        }
        close();

        return netspeedResults;
    }

    public NetspeedResultRepository open() {
        dbHelper = new DBHelper(context);
        db = dbHelper.getWritableDatabase();

        return this;
    }

    public void saveNetspeedResult(NetspeedResult netspeedResult) {
        open();
        db.insert(DB_SPEED_TABLE,null, getContentValuesFrom(netspeedResult));
        close();
    }

    private static class DBHelper extends SQLiteOpenHelper {

        DBHelper(Context context) {
            super(context, DB_NAME, null, DB_VERSION);
        }

        @Override
        public void onCreate(SQLiteDatabase sqLiteDatabase) {
            sqLiteDatabase.execSQL("CREATE TABLE speedtest (id INTEGER PRIMARY KEY AUTOINCREMENT, timestamp TIMESTAMP, connectionType INTEGER, download INTEGER, upload INTEGER, ping INTEGER)");
            // After each insert that brings the count above 30, deletes the lowest ids until 30
            // remain: with 31 rows the LIMIT is 31 - 30 = 1, so only the earliest-inserted row
            // goes.
            sqLiteDatabase.execSQL("CREATE TRIGGER limit_results " +
                    "AFTER INSERT ON speedtest WHEN (SELECT COUNT(*) FROM speedtest) > 30 " +
                    "BEGIN " +
                    "DELETE FROM speedtest WHERE id IN (SELECT id FROM speedtest ORDER BY id LIMIT (SELECT COUNT(*) -30 FROM speedtest)); " +
                    "END;");
        }

        @Override
        public void onUpgrade(SQLiteDatabase sqLiteDatabase, int i, int i1) {
            // Drops the results and the trigger, then rebuilds both with the current schema.
            sqLiteDatabase.execSQL("DROP TABLE IF EXISTS " + DB_SPEED_TABLE);
            sqLiteDatabase.execSQL("DROP TRIGGER IF EXISTS " + LIMIT_RESULTS_TRIGGER);
            onCreate(sqLiteDatabase);
        }

        @Override
        public void onDowngrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            // Also drops the netstatus table; in SQLite, dropping speedtest removes its trigger as
            // well, so onCreate can create the trigger again without a name clash.
            db.execSQL("DROP TABLE IF EXISTS " + DB_STATUS_TABLE);
            db.execSQL("DROP TABLE IF EXISTS " + DB_SPEED_TABLE);
            onCreate(db);
        }
    }

    /**
     * Reports the state of the database from the last open(), which is false once close() has shut
     * the helper; throws if open() was never called.
     */
    public boolean isOpen() {
        return db.isOpen();
    }
}
