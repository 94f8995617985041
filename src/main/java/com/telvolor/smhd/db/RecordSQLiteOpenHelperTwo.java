/*
 * Opens tags.db, whose historytab table stores a tag name and a tag id per row, through one helper
 * that is created on first use from BaseApplication.getInstance().
 */
package com.telvolor.smhd.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.telvolor.smhd.appentrance.BaseApplication;

public class RecordSQLiteOpenHelperTwo extends SQLiteOpenHelper {
     private static String name="tags.db";
     private static Integer version=1;
    private static RecordSQLiteOpenHelperTwo mInstance =null;
    public static RecordSQLiteOpenHelperTwo getInstance(){
        if (mInstance==null)
            mInstance=new RecordSQLiteOpenHelperTwo(BaseApplication.getInstance());
        return mInstance;
    }


    public RecordSQLiteOpenHelperTwo(Context context) {
        super(context, name, null, version);
    }

    /**
     * Called only when tags.db does not exist yet. onUpgrade is empty, so a changed version number
     * alters no tables.
     */
    @Override
    public void onCreate(SQLiteDatabase sqLiteDatabase) {
        sqLiteDatabase.execSQL("create table historytab(id integer primary key autoincrement,tagname varchar(200),tagid integer)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase sqLiteDatabase, int oldVersion, int newVersion) {

    }
}
