/*
 * Keeps a local SQLite log of sent SMS. The message text and the contact are encrypted through
 * SecureAppSms before every insert or update, while the send time stays a plain integer so rows
 * can be ordered newest first. open() must run before any other method, because it creates the
 * helper and the database handle they use, and close() releases them. Reads return the stored,
 * still encrypted text columns, leaving decryption to the caller. The nested helper creates the
 * table, and migrates or rebuilds it when the schema version changes.
 */
package quadalia.myo2.app2sms.listhelper;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import quadalia.myo2.app_globals.storage.SecureAppSms;
import quadalia.myo2.logging.L;

public class AppSmsDatabaseAdapter {

    private static final String DATABASE_NAME = "O2websms.db";
    /**
     * Raising this number makes SQLiteOpenHelper call onUpgrade with the old and new numbers on
     * the next open.
     */
    private static final int DATABASE_VERSION = 3;
    private SecureAppSms secureAppSms;
    private static final String SMS_TABLE_NAME = "sms_table";
    private static final String TEMPLATE_TABLE_NAME = "template_table";
    public static final String SMS_TABLE_ROW_ID = "_id";
    public static final String SMS_TABLE_MESSAGE = "sms_table_message";
    public static final String SMS_TABLE_MSG_TIME = "sms_table_msg_time";
    public static final String SMS_TABLE_MSG_CONTACT = "sms_table_msg_contact";
    /**
     * Order clause for fetchAllSentSMS: largest send time first.
     */
    public static final String SMS_BY_RECENT = SMS_TABLE_MSG_TIME + " DESC";
    private static final String DROP_TABLE_STATEMENT = "DROP TABLE IF EXISTS ";

    private DatabaseHelper mDbHelper;
    private SQLiteDatabase mDb;
    private final Context mCtx;

    private static class DatabaseHelper extends SQLiteOpenHelper {
        private SecureAppSms secureAppSms;

        DatabaseHelper(Context context) {
            super(context, DATABASE_NAME, null, DATABASE_VERSION);
            secureAppSms = SecureAppSms.getInstance(context);
        }

        @Override
        public void onCreate(SQLiteDatabase db) {
            String ddl = "CREATE TABLE " + SMS_TABLE_NAME + " ("
                    + SMS_TABLE_ROW_ID + " INTEGER PRIMARY KEY,"
                    + SMS_TABLE_MESSAGE + " TEXT,"
                    + SMS_TABLE_MSG_TIME + " INTEGER,"
                    + SMS_TABLE_MSG_CONTACT + " TEXT" + ");";
            db.execSQL(ddl);
        }

        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            // Only a move from version 2 to 3 keeps data; every other version change drops and
            // recreates the table empty.
            if ((oldVersion == 2) && (newVersion == 3)) {
                L.w("Upgrading database from version 2 to 3");
                try {
                    // re-encrypt every stored row in place
                    try (Cursor cu = db.query(SMS_TABLE_NAME,
                            new String[]{SMS_TABLE_ROW_ID,
                                    SMS_TABLE_MESSAGE,
                                    SMS_TABLE_MSG_TIME,
                                    SMS_TABLE_MSG_CONTACT,},
                            null, null, null, null, null)) {
                        if (cu.moveToFirst()) {
                            int idIndex = cu.getColumnIndex(SMS_TABLE_ROW_ID);
                            int msgIndex = cu.getColumnIndex(SMS_TABLE_MESSAGE);
                            int timeIndex = cu.getColumnIndex(SMS_TABLE_MSG_TIME);
                            int recIndex = cu.getColumnIndex(SMS_TABLE_MSG_CONTACT);
                            // Each row's message and contact are decrypted and then encrypted
                            // again with the same SecureAppSms instance. They are written back
                            // under the same _id, and the time is copied unchanged.
                            do {
                                long id = cu.getLong(idIndex);
                                String message = secureAppSms.decrypt(cu.getString(msgIndex));
                                long msgTime = cu.getLong(timeIndex);
                                String contact = secureAppSms.decrypt(cu.getString(recIndex));
                                ContentValues values = new ContentValues();
                                values.put(AppSmsDatabaseAdapter.SMS_TABLE_MSG_CONTACT, secureAppSms.encrypt(contact));
                                values.put(SMS_TABLE_MESSAGE, secureAppSms.encrypt(message));
                                values.put(SMS_TABLE_MSG_TIME, msgTime);
                                db.update(SMS_TABLE_NAME, values, SMS_TABLE_ROW_ID + "=?", new String[]{String.valueOf(id)});

                            } while (cu.moveToNext());
                        }
                    }
                } catch (Exception ex) {
                    // Any exception while re-encrypting drops the table, including rows already
                    // rewritten, and creates it again empty.
                    L.w("Upgrading database from version 2 to 3 failed, recreating database");
                    db.execSQL(DROP_TABLE_STATEMENT + SMS_TABLE_NAME);
                    onCreate(db);
                }
            } else {
                L.w("Upgrading database from version " + oldVersion + " to "
                        + newVersion + ", which will destroy all old data");

                db.execSQL(DROP_TABLE_STATEMENT + SMS_TABLE_NAME);
                onCreate(db);
            }
            // The template table is dropped after every upgrade path, and onCreate does not create
            // it again.
            db.execSQL(DROP_TABLE_STATEMENT + TEMPLATE_TABLE_NAME);
        }
    }

    public AppSmsDatabaseAdapter(Context ctx) {
        this.mCtx = ctx;
        secureAppSms = SecureAppSms.getInstance(ctx);
    }

    /**
     * Returns this so the call can be chained; getWritableDatabase creates or upgrades the file
     * here when needed.
     */
    public AppSmsDatabaseAdapter open() {
        mDbHelper = new DatabaseHelper(mCtx);
        mDb = mDbHelper.getWritableDatabase();
        return this;
    }


    /**
     * mDb is only assigned in open(), so this must follow it.
     */
    public boolean isOpen() {
        return mDb.isOpen();
    }

    /**
     * Closing the helper closes the database obtained in open(), so another open() is needed
     * before further use.
     */
    public void close() {
        mDbHelper.close();
    }


    /**
     * Returns the new row id, or -1 when the insert fails; SQLite fills the id because no value is
     * given for it.
     */
    public long addSentSMS(String message, long datetime, String number) {
        ContentValues values = new ContentValues();
        values.put(SMS_TABLE_MESSAGE, secureAppSms.encrypt(message));
        values.put(SMS_TABLE_MSG_TIME, datetime);
        values.put(SMS_TABLE_MSG_CONTACT, secureAppSms.encrypt(number));
        return mDb.insert(SMS_TABLE_NAME, null, values);
    }


    /**
     * True when at least one row with this id was removed.
     */
    public boolean deleteSentSMS(long rowId) {
        return mDb.delete(SMS_TABLE_NAME, SMS_TABLE_ROW_ID + "=?", new String[]{String.valueOf(rowId)}) > 0;
    }


    /**
     * Returns all four columns, with the message and contact still encrypted.
     */
    public Cursor fetchAllSentSMS() {
        return mDb.query(SMS_TABLE_NAME, new String[]{SMS_TABLE_ROW_ID, SMS_TABLE_MESSAGE, SMS_TABLE_MSG_TIME, SMS_TABLE_MSG_CONTACT,}, null, null, null, null, SMS_BY_RECENT);
    }


    /**
     * Rewrites every column of the row. The count of changed rows is not returned, so an unknown
     * id changes nothing without any signal.
     */
    public void updateSMS(long rowId, String contact, long time, String body) {
        ContentValues values = new ContentValues();
        values.put(SMS_TABLE_MSG_CONTACT, secureAppSms.encrypt(contact));
        values.put(SMS_TABLE_MESSAGE, secureAppSms.encrypt(body));
        values.put(SMS_TABLE_MSG_TIME, time);
        mDb.update(SMS_TABLE_NAME, values, SMS_TABLE_ROW_ID + "=?", new String[]{String.valueOf(rowId)});
    }


    /**
     * Counts rows through the helper's readable database rather than through mDb.
     */
    public long queryNumEntries() {

        return DatabaseUtils.queryNumEntries(mDbHelper.getReadableDatabase(), SMS_TABLE_NAME);

    }

}
