/*
 * Opens temp.db with two tables behind a shared helper that is created on first use. The records
 * table holds one name per row, and defaultaddress holds an address with receiver, phone, position
 * and user address id.
 */
package com.telvolor.smhd.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.telvolor.smhd.appentrance.BaseApplication;

public class RecordSQLiteOpenHelper extends SQLiteOpenHelper {

    private static String name = "temp.db";
    private static Integer version = 1;
    private static RecordSQLiteOpenHelper mInstance = null;

    public static RecordSQLiteOpenHelper getInstance() {
        if (mInstance == null)
            mInstance = new RecordSQLiteOpenHelper(BaseApplication.getInstance());
        return mInstance;
    }

    public RecordSQLiteOpenHelper(Context context) {
        super(context, name, null, version);
    }

    /**
     * Runs once, when temp.db does not exist yet. Both tables are made in this call, so a table
     * added here never reaches an existing database file.
     */
    @Override
    public void onCreate(SQLiteDatabase sqLiteDatabase) {
        sqLiteDatabase.execSQL("create table records(id integer primary key autoincrement,name varchar(200))");
        sqLiteDatabase.execSQL("create table defaultaddress(id integer primary key autoincrement,detailedaddress text,receiverName text,phone text,detailAddress text,position integer,useraddressid integer)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase sqLiteDatabase, int oldVersion, int newVersion) {

    }
}
