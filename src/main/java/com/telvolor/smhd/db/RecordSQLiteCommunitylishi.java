/*
 * Opens communty.db, whose communityname table stores one comName per autoincremented row, through
 * a shared helper built on BaseApplication.getInstance().
 */
package com.telvolor.smhd.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.telvolor.smhd.appentrance.BaseApplication;

public class RecordSQLiteCommunitylishi extends SQLiteOpenHelper {

    private static String name = "communty.db";
    private static Integer version = 1;
    private static RecordSQLiteCommunitylishi mInstance = null;

    /**
     * The helper is created on the first call and reused after that; the public constructor still
     * lets callers build separate helpers on the same file.
     */
    public static RecordSQLiteCommunitylishi getInstance() {
        if (mInstance == null)
            mInstance = new RecordSQLiteCommunitylishi(BaseApplication.getInstance());
        return mInstance;
    }

    public RecordSQLiteCommunitylishi(Context context) {
        super(context, name, null, version);
    }

    @Override
    public void onCreate(SQLiteDatabase sqLiteDatabase) {
        sqLiteDatabase.execSQL("create table communityname(id integer primary key autoincrement,comName varchar(200))");
    }

    /**
     * Empty, so raising the version number changes no tables.
     */
    @Override
    public void onUpgrade(SQLiteDatabase sqLiteDatabase, int oldVersion, int newVersion) {

    }
}
