/*
 * Opens the database named "zmbeidiao" at the version the caller gives, and creates the User and
 * Json tables when the database is first created. onUpgrade is empty, so a higher version number
 * leaves the existing schema as it is.
 */
package com.rentenix.library.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class CreateSQLiteHelper extends SQLiteOpenHelper {

    public CreateSQLiteHelper(Context context, int version) {
        super(context, "zmbeidiao", null, version);
    }

    /*创建表user和json*/
    @Override
    public void onCreate(SQLiteDatabase sqLiteDatabase) {
        // Because of "if not exists", the statement does no harm if the table is already there.
        // Every profile column, including the status fields, is declared as text.
        String user = "create table if not exists User(_id integer primary key autoincrement," +
                "mobile text,email text,accBal text,authStatus text,authType text,name text,idNo text,orgName text)";
        sqLiteDatabase.execSQL(user);

        String Json = "create table if not exists Json(_id  integer primary key autoincrement," +
                "url text,json text)";
        sqLiteDatabase.execSQL(Json);
    }

    @Override
    public void onUpgrade(SQLiteDatabase sqLiteDatabase, int i, int i1) {

    }
}
