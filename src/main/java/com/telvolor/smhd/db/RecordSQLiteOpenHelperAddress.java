/*
 * Opens address.db, whose addressupDate table holds pairs of area name and area code. Unlike the
 * other helpers it has no shared instance, so each caller constructs its own with a Context.
 */
package com.telvolor.smhd.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class RecordSQLiteOpenHelperAddress extends SQLiteOpenHelper {

    private static String name = "address.db";
    private static Integer version = 1;

    public RecordSQLiteOpenHelperAddress(Context context) {
        super(context, name, null, version);
    }

    @Override
    public void onCreate(SQLiteDatabase sqLiteDatabase) {
        sqLiteDatabase.execSQL("create table addressupDate(id integer primary key autoincrement," +
                "AreaName varchar(200),AreaCode varchar(200))");
    }

    /**
     * No migration runs when the version changes.
     */
    @Override
    public void onUpgrade(SQLiteDatabase sqLiteDatabase, int oldVersion, int newVersion) {

    }
}
