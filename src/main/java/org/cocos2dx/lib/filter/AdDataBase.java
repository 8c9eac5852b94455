/*
 * Keeps the latest ad configuration string in a local SQLite file, as the single row with id 1 of
 * the adconfig table. The lazily created singleton is bound to FilterMgr's activity. Its read
 * returns an empty string when no row exists, and its write replaces the row inside a transaction.
 * Both methods are synchronized, so AdConfig's startup and its background fetch do not interleave
 * them.
 */
package org.cocos2dx.lib.filter;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class AdDataBase extends SQLiteOpenHelper {
    /**
     * Raising this number makes SQLiteOpenHelper call onUpgrade on existing installs.
     */
    private static final int VERSION = 1;

    protected static final String DBNAME_CONFIG = "adconfig.db";
    protected static final String FEEDBACK_CONFIG = "fbconfig.db";
    protected static final String TABLENAME_CONFIG = "adconfig";
    protected static final String TABLENAME_FB = "feedbackconfig";
    /**
     * Fixed key of the one row that holds the config.
     */
    private static final int ID_CONFIG = 1;
    private static AdDataBase instance = null;

    private AdDataBase(Context context) {
        super(context, DBNAME_CONFIG, null, VERSION);
    }

    public static AdDataBase getInstance() {
        if (instance == null) {
            instance = new AdDataBase(FilterMgr.getInstance().getActivity());
        }
        return instance;
    }

    /**
     * Returns the stored value for id 1, or an empty string when no row exists; AdConfig reads
     * that empty string as nothing saved yet.
     */
    public synchronized String getLocalAdConfig() {
        String version = "";
        SQLiteDatabase db = getReadableDatabase();
        String sql = "select value from " + TABLENAME_CONFIG + " where id=?";
        Cursor cursor = db.rawQuery(sql, new String[]{String.valueOf(ID_CONFIG)});
        if (cursor.getCount() == 0) {
            cursor.close();
        } else {
            cursor.moveToFirst();
            version = cursor.getString(0);
            cursor.close();
        }
        return version;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // IF NOT EXISTS lets onUpgrade call this again without failing on the feedback table,
        // which it does not drop.
        String sql = "CREATE TABLE IF NOT EXISTS " + TABLENAME_CONFIG + " (id integer primary key,"
                + "value varchar(1000))";
        db.execSQL(sql);
        sql = "CREATE TABLE IF NOT EXISTS " + TABLENAME_FB + " (id integer primary key,"
                + "firstdate varchar(1000), opentimes integer)";
        db.execSQL(sql);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Only the config table is dropped, so feedback rows survive an upgrade while the saved
        // config is lost.
        String sql = "DROP TABLE IF EXISTS " + TABLENAME_CONFIG;
        db.execSQL(sql);
        onCreate(db);
    }

    /**
     * Writes msg as the single row with id 1, returning without a write when the stored value
     * already equals msg. The delete and insert run in one transaction so they commit together.
     */
    public synchronized void saveLocalConfig(String msg) {
        SQLiteDatabase db = getWritableDatabase();
        String sql = "select value from " + TABLENAME_CONFIG + " where id=?";
        Cursor cursor = db.rawQuery(sql, new String[]{String.valueOf(ID_CONFIG)});

        if (cursor.moveToFirst()) {
            String version = cursor.getString(0);
            if (version.equals(msg)) {
                cursor.close();
                return;
            }
        }

        db.beginTransaction();
        if (cursor.getCount() != 0) {
            sql = "delete from " + TABLENAME_CONFIG + " where id=?";
            db.execSQL(sql, new Object[]{ID_CONFIG});
        }

        sql = "insert into " + TABLENAME_CONFIG + "(id,value) values(?,?)";
        db.execSQL(sql, new Object[]{ID_CONFIG, msg});
        db.setTransactionSuccessful();
        db.endTransaction();
        cursor.close();
        // The handle is closed after each write; a later getReadableDatabase or
        // getWritableDatabase call reopens it.
        db.close();

    }


}
