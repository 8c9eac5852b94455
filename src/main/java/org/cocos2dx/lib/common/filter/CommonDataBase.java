/*
 * Keeps single-row settings in one SQLite file: a config string, a feedback first date with an
 * open count, a privacy-policy shown flag, and a play-record string. Every table uses only row id
 * 1, so each read selects that row and each save replaces it with a delete and insert inside one
 * transaction. getInstance creates the lazy singleton and runs CREATE TABLE IF NOT EXISTS for all
 * four tables on every call, while onCreate does nothing. The read and save methods are
 * synchronized on the instance, and the save methods close the database after writing.
 */
package org.cocos2dx.lib.common.filter;

import android.app.Activity;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class CommonDataBase extends SQLiteOpenHelper {
    private static final int VERSION = 1;
    /**
     * Every row in every table is stored under this id.
     */
    private static final int ID_CONFIG = 1;    //ID固定为1

    private static CommonDataBase instance = null;

    protected static final String TABLENAME_CONFIG = "adconfig";//表名
    protected static final String DBNAME_CONFIG = TABLENAME_CONFIG + ".db";//数据库名

    protected static final String TABLENAME_FB = "feedbackconfig";//表名
    protected static final String TABLENAME_PP = "provacypolicyconfig";//表名
    protected static final String TABLENAME_PR = "playrecordconfig";//表名

    /**
     * Opens or creates "adconfig.db" at schema version 1.
     */
    private CommonDataBase(Context context) {
        super(context, DBNAME_CONFIG, null, VERSION);
    }

    /**
     * Runs on every getInstance call, and IF NOT EXISTS makes repeat runs no-ops.
     * getReadableDatabase normally returns a writable database, so the DDL can execute.
     */
    private void checkTableExist() {
        SQLiteDatabase db = getReadableDatabase();
        String sql = "CREATE TABLE IF NOT EXISTS " + TABLENAME_CONFIG + " (id integer primary key,value varchar(1000))";
        db.execSQL(sql);

        String sql2 = "CREATE TABLE IF NOT EXISTS " + TABLENAME_FB + " (id integer primary key,firstdate varchar(1000), opentimes integer)";
        db.execSQL(sql2);

        String sql3 = "CREATE TABLE IF NOT EXISTS " + TABLENAME_PP + " (id integer primary key,showed integer) ";
        db.execSQL(sql3);

        String sql4 = "CREATE TABLE IF NOT EXISTS " + TABLENAME_PR + " (id integer primary key,records varchar(1000)) ";
        db.execSQL(sql4);
    }

    /**
     * Uses CommonMgr's current activity as the context.
     */
    public static CommonDataBase getInstance() {
        return getInstance(CommonMgr.getInstance().getActivity());
    }

    public static CommonDataBase getInstance(Activity activity) {
        if (instance == null) {
            instance = new CommonDataBase(activity);
        }
        instance.checkTableExist();
        return instance;
    }

    @Override
    public void onCreate(SQLiteDatabase arg0) {
        // tables are created in checkTableExist
    }

    /**
     * Drops only the config table and leaves the other three. Because onCreate is empty, nothing
     * is rebuilt here; checkTableExist recreates the table on the next getInstance call.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int arg1, int arg2) {
        db.execSQL("DROP TABLE IF EXISTS " + TABLENAME_CONFIG);
        onCreate(db);
    }

    /**
     * Returns "" when no row exists, otherwise the stored value.
     */
    public synchronized String getLocalAdConfig() {
        String value = "";
        SQLiteDatabase db = getReadableDatabase();
        String sql = "select value from " + TABLENAME_CONFIG + " where id=?";
        String[] params = new String[]{String.valueOf(ID_CONFIG)};
        Cursor c = db.rawQuery(sql, params);
        if (c.getCount() == 0) {
            c.close();
            return value;
        }
        c.moveToFirst();
        value = c.getString(0);
        c.close();
        return value;
    }

    /**
     * Returns null when no feedback row exists yet, so callers must handle the first run.
     */
    public synchronized FeedBack getLocalFeedBack() {
        SQLiteDatabase db = getWritableDatabase();
        String sql = "select firstdate, opentimes from " + TABLENAME_FB + " where id=?";
        String[] params = new String[]{String.valueOf(ID_CONFIG)};
        Cursor c = db.rawQuery(sql, params);

        if (!c.moveToFirst() || c.getCount() == 0) {
            c.close();
            return null;
        }

        FeedBack fb = new FeedBack();
        fb.setId(ID_CONFIG);
        fb.setDateTime(c.getString(0));
        fb.setOpenTimes(c.getInt(1));
        c.close();
        return fb;
    }

    /**
     * Returns the text "[]" when nothing is stored.
     */
    public synchronized String getLocalPlayRecord() {
        SQLiteDatabase db = getWritableDatabase();
        String sql = "select records from " + TABLENAME_PR + " where id=?";
        String[] params = new String[]{String.valueOf(ID_CONFIG)};
        Cursor c = db.rawQuery(sql, params);

        if (!c.moveToFirst() || c.getCount() == 0) {
            c.close();
            return "[]";
        }

        String records = c.getString(0);
        c.close();
        return records;
    }

    /**
     * Returns null until a privacy-policy row has been saved.
     */
    public synchronized PrivacyPolicy getLocalPrivacyPolicy() {
        SQLiteDatabase db = getWritableDatabase();
        String sql = "select showed from " + TABLENAME_PP + " where id=?";
        String[] params = new String[]{String.valueOf(ID_CONFIG)};
        Cursor c = db.rawQuery(sql, params);

        if (!c.moveToFirst() || c.getCount() == 0) {
            c.close();
            return null;
        }

        PrivacyPolicy pp = new PrivacyPolicy();
        pp.setId(ID_CONFIG);
        pp.setShowed(c.getInt(0));
        c.close();
        return pp;
    }

    public synchronized void saveLocalConfig(String config) {
        SQLiteDatabase db = getWritableDatabase();
        String sql = "select value from " + TABLENAME_CONFIG + " where id=?";
        String[] params = new String[]{String.valueOf(ID_CONFIG)};
        Cursor c = db.rawQuery(sql, params);
        // Skips the write when the stored value already equals config, so saving "abc" twice
        // writes once.
        if (c.moveToFirst() && c.getString(0).equals(config)) {
            c.close();
            return;
        }
        // Delete and insert are grouped in one transaction, committed by setTransactionSuccessful
        // before endTransaction.
        db.beginTransaction();
        if (c.getCount() != 0) {
            String sql1 = "delete from " + TABLENAME_CONFIG + " where id=?";
            db.execSQL(sql1, new Object[]{ID_CONFIG});
        }
        String sql2 = "insert into " + TABLENAME_CONFIG + "(id,value) values(?,?)";
        db.execSQL(sql2, new Object[]{ID_CONFIG, config});
        db.setTransactionSuccessful();
        db.endTransaction();
        c.close();
        // Closing here means the next call reopens the database through the helper.
        db.close();
    }

    public synchronized void saveLocalFeedBack(FeedBack fb) {
        SQLiteDatabase db = getWritableDatabase();
        String sql = "select firstdate, opentimes from " + TABLENAME_FB + " where id=?";
        String[] params = new String[]{String.valueOf(ID_CONFIG)};
        Cursor c = db.rawQuery(sql, params);
        // The write is skipped only when both fields are unchanged. The stored date is applied as
        // a regular-expression pattern to the new date, not as a plain equality test.
        if (c.moveToFirst() && fb.getDateTime().matches(c.getString(0))) {
            if (fb.getOpenTimes() == c.getInt(1)) {
                c.close();
                return;
            }
        }
        db.beginTransaction();
        if (c.getCount() != 0) {
            String sql1 = "delete from " + TABLENAME_FB + " where id=?";
            db.execSQL(sql1, new Object[]{ID_CONFIG});
        }
        String sql2 = "insert into " + TABLENAME_FB + "(id,firstdate,opentimes) values(?,?,?)";
        db.execSQL(sql2, new Object[]{ID_CONFIG, fb.getDateTime(), fb.getOpenTimes()});
        db.setTransactionSuccessful();
        db.endTransaction();
        c.close();
        db.close();
    }

    public synchronized void saveLocalPrivacyPolicy(PrivacyPolicy pp) {
        SQLiteDatabase db = getWritableDatabase();
        String sql = "select showed from " + TABLENAME_PP + " where id=?";
        String[] params = new String[]{String.valueOf(ID_CONFIG)};
        Cursor c = db.rawQuery(sql, params);
        // Skips the write when the stored shown flag equals the new one.
        if (c.moveToFirst() && c.getInt(0) == pp.getShowed()) {
            c.close();
            return;
        }
        db.beginTransaction();
        if (c.getCount() != 0) {
            String sql1 = "delete from " + TABLENAME_PP + " where id=?";
            db.execSQL(sql1, new Object[]{ID_CONFIG});
        }
        String sql2 = "insert into " + TABLENAME_PP + "(id,showed) values(?,?)";
        db.execSQL(sql2, new Object[]{ID_CONFIG, pp.getShowed()});
        db.setTransactionSuccessful();
        db.endTransaction();
        c.close();
        db.close();
    }

    /**
     * Unlike the other save methods, this always rewrites the row without comparing it to the
     * stored value.
     */
    public synchronized void savePlayRecord(String pr) {
        SQLiteDatabase db = getWritableDatabase();
        String sql = "select records from " + TABLENAME_PR + " where id=?";
        String[] params = new String[]{String.valueOf(ID_CONFIG)};
        Cursor c = db.rawQuery(sql, params);
        db.beginTransaction();
        if (c.getCount() != 0) {
            String sql1 = "delete from " + TABLENAME_PR + " where id=?";
            db.execSQL(sql1, new Object[]{ID_CONFIG});
        }
        String sql2 = "insert into " + TABLENAME_PR + "(id, records) values(?, ?)";
        db.execSQL(sql2, new Object[]{ID_CONFIG, pr});
        db.setTransactionSuccessful();
        db.endTransaction();
        c.close();
        db.close();
    }
}
