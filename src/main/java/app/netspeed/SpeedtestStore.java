/*
 * Saves speedtest results in the SQLite table speedtest of the database meino2net and reads them
 * back newest first. insertResult and getAllResults each open a new helper, run one statement and
 * close it, so no connection stays open between calls. A trigger caps the table at 30 rows by
 * deleting the lowest ids. The connection type is stored as its enum ordinal.
 */
package app.netspeed;

import android.annotation.SuppressLint;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import quadalia.myo2.arch.api.util.ConnectionService;

import java.util.ArrayList;
import java.util.List;

/**
 * Persists speedtest run results in an sqlite database.
 */
public class SpeedtestStore {

    public Context context;
    public SpeedtestDbHelper helper;
    /**
     * Set by open and usable only until the following close.
     */
    public SQLiteDatabase database;

    public SpeedtestStore(Context context) {
        this.context = context;
    }

    public SpeedtestStore open() {
        this.helper = new SpeedtestDbHelper(context);
        this.database = helper.getWritableDatabase();
        return this;
    }

    public void close() {
        // Requires a prior open, because helper is null before the first one.
        helper.close();
    }

    public final ContentValues toContentValues(SpeedtestResult result) {
        ContentValues cv = new ContentValues();

        cv.put("timestamp", result.getTimestamp());
        // Stored as the ordinal, so reordering ConnectionType changes the meaning of saved rows.
        // rowId is not written, and the AUTOINCREMENT id is used instead.
        cv.put("connectionType", result.getConnectionType().ordinal());
        cv.put("download", result.getDownload());
        cv.put("upload", result.getUpload());
        cv.put("ping", result.getPing());

        return cv;
    }

    @SuppressLint("Range")
    public final SpeedtestResult readResult(Cursor cur) {
        SpeedtestResult result = new SpeedtestResult(
                cur.getInt(cur.getColumnIndex("id")),
                cur.getLong(cur.getColumnIndex("timestamp")),
                ConnectionService.ConnectionType.values()[cur.getInt(cur.getColumnIndex("connectionType"))],
                cur.getInt(cur.getColumnIndex("download")),
                cur.getInt(cur.getColumnIndex("upload")),
                cur.getInt(cur.getColumnIndex("ping"))
        );
        return result;
    }

    public void insertResult(SpeedtestResult speedtestResult) {
        open();
        // The row id, or -1, returned by insert is ignored. The trigger may then delete the oldest
        // rows.
        database.insert("speedtest", null, toContentValues(speedtestResult));
        close();
    }

    public List<SpeedtestResult> getAllResults() {
        List<SpeedtestResult> allResults = new ArrayList<>();

        open();
        try (Cursor cur = database.rawQuery("SELECT * FROM speedtest ORDER BY timestamp DESC", null)) {
            while (cur.moveToNext()) {
                allResults.add(readResult(cur));
            }
        }
        close();

        return allResults;
    }

    /**
     * Helper class for creating and maintaining the sqlite database.
     */
    public static class SpeedtestDbHelper extends SQLiteOpenHelper {

        public SpeedtestDbHelper(Context context) {
            super(context, "meino2net", null, 1);
        }

        @Override
        public void onCreate(SQLiteDatabase db) {
            db.execSQL("CREATE TABLE speedtest ("
                    +"id INTEGER PRIMARY KEY AUTOINCREMENT, "
                    + "timestamp TIMESTAMP, "
                    + "connectionType INTEGER, "
                    + "download INTEGER, "
                    + "upload INTEGER, "
                    + "ping INTEGER)"
            );
            // After any insert that leaves more than 30 rows, deletes the COUNT - 30 lowest ids.
            // With 31 rows, the single oldest-inserted row goes, since AUTOINCREMENT ids only
            // grow.
            db.execSQL("CREATE TRIGGER limit_results "
                    +"AFTER INSERT ON speedtest "
                    +"WHEN (SELECT COUNT(*) FROM speedtest) > 30 "
                    +"BEGIN "
                    +"DELETE FROM speedtest "
                    +"WHERE id IN (SELECT id FROM speedtest ORDER BY id LIMIT (SELECT COUNT(*) -30 FROM speedtest)); "
                    +"END;"
            );
        }

        @Override
        public void onDowngrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            // Downgrade also drops the netstatus table, then rebuilds the schema as onCreate does.
            db.execSQL("DROP TABLE IF EXISTS netstatus");
            db.execSQL("DROP TABLE IF EXISTS speedtest");
            onCreate(db);
        }

        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            db.execSQL("DROP TABLE IF EXISTS speedtest");
            // SQLite drops a table's triggers along with the table, so this statement finds
            // nothing left. Upgrading loses all stored results.
            db.execSQL("DROP TRIGGER IF EXISTS limit_results");
            onCreate(db);
        }

    }
}
