/*
 * A process-wide wrapper around one SQLiteDatabase opened through CreateSQLiteHelper, offering
 * insert, delete, query, upsert and count by table name. getInstance builds the single instance
 * lazily with double-checked locking on the volatile field, and every method then works on that
 * same handle. Exceptions are caught and printed, so a failure appears as false, a null cursor, a
 * count of zero or no effect. Callers must close the cursors returned to them, and closeDatabase
 * clears the shared handle for every user of the instance.
 */
package com.rentenix.library.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

public class OperateSQLiteHelper {
    private SQLiteDatabase sqLiteDatabase;
    /**
     * The schema version passed to CreateSQLiteHelper; it is fixed at 1 here.
     */
    private int version = 1;
    private static volatile OperateSQLiteHelper mHelper;
    private OperateSQLiteHelper(Context context) {
        CreateSQLiteHelper mySQLiteHelper = new CreateSQLiteHelper(context, version);
        sqLiteDatabase = mySQLiteHelper.getReadableDatabase();
    }

    /**
     * The context matters only on the first call; later calls return the existing instance and
     * ignore it.
     */
    public static OperateSQLiteHelper getInstance(Context context){
        if(mHelper==null){
            synchronized (OperateSQLiteHelper.class){
                if(mHelper==null){
                    mHelper = new OperateSQLiteHelper(context);
                }
            }
        }
        return mHelper;

    }
    /*插入数据到表中*/
    public boolean insertData(String tableName, ContentValues values) {
        // insert returns -1 on failure, so starting at -1 makes a thrown exception also report
        // false.
        long id = -1;
        try {
            id = sqLiteDatabase.insert(tableName, null, values);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return id != -1;
    }

    /*删除表中的数据*/
    public void deleteData(String tableName) {
        try {
            sqLiteDatabase.delete(tableName, null, null);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /*查找表中的数据*/
    public Cursor queryData(String tableName) {
        Cursor cursor = null;
        try {
            cursor = sqLiteDatabase.query(tableName, null, null, null, null, null, null);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return cursor;
    }

    /**
     * The column is turned into "column=?" with the value bound to it; for example, ("Json",
     * "url", u) selects rows where url equals u.
     */
    public Cursor queryData(String tableName, String column, String value) {
        Cursor cursor = null;
        try {
            cursor = sqLiteDatabase.query(tableName, null, column + "=?",
                    new String[]{value}, null, null, null);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return cursor;
    }

    public Cursor queryData(String tableName, String column, String value, String order) {
        Cursor cursor = null;
        try {
            cursor = sqLiteDatabase.query(tableName, null, column + "=?",
                    new String[]{value}, null, null, order);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return cursor;
    }

    /**
     * Here column is the whole where clause with its own placeholders, and the array is bound to
     * them in order.
     */
    public Cursor queryData(String tableName, String column, String[] value) {
        Cursor cursor = null;
        try {
            cursor = sqLiteDatabase.query(tableName, null, column,
                    value, null, null, null);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return cursor;
    }
    /*删除表中指定的数据*/
    public void deleteData(String tableName, String whereClause, String whereArgs) {
        try {
            sqLiteDatabase.delete(tableName, whereClause + "=?", new String[]{whereArgs});
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public void deleteData(String tableName, String whereClause, String[] whereArgs) {
        try {
            sqLiteDatabase.delete(tableName, whereClause, whereArgs);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /*修改表中的数据*/
    public void updateData(String tableName, String whereArgs, ContentValues values) {
        try {
            if (getCount(tableName,whereArgs,new String[]{values.getAsString(whereArgs)})>0){
                sqLiteDatabase.update(tableName, values, whereArgs + "=?", new String[]{values.getAsString(whereArgs)});
            }else{
                sqLiteDatabase.insert(tableName, null, values);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }




    /*获取表的行数*/
    public int getCount(String tableName, String whereClause, String[] whereArgs) {
        int count = 0;
        Cursor cursor = null;
        try {
            cursor = sqLiteDatabase.query(tableName, null, whereClause + "=?", whereArgs, null, null, null);
            if (cursor == null) {
                return 0;
            } else {
                count = cursor.getCount();
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            closeCursor(cursor);
        }
        return count;
    }




    /**
     * Nulling the field keeps a second call from closing the database again.
     */
    public void closeDatabase() {
        if (null != sqLiteDatabase) {
            sqLiteDatabase.close();
            sqLiteDatabase = null;
        }
    }

    private void closeCursor(Cursor cursor) {
        if (null != cursor) {
            cursor.close();
        }
    }
}
