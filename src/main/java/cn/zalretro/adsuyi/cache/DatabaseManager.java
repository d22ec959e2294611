/*
 * Runs the cache's SQLite reads and writes on TaskExecutor's executor, so callers return at once
 * and see results only through callbacks or later reads. getDbHelper lazily builds a
 * DatabaseHelper from the SDK context with version 2. Both replaceRows and queryRows obtain their
 * database through it inside the background task, where any exception, including one from a helper
 * that could not be built, is caught and printed. closeAll completes each task by ending the write
 * transaction when asked and then closing each resource.
 */
package cn.zalretro.adsuyi.cache;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;

import cn.zalretro.adsuyi.ADSuyiSdk;
import cn.zalretro.adsuyi.internal.cache.callback.CursorCallback;
import cn.zalretro.adsuyi.cache.DatabaseHelper;
import cn.zalretro.adsuyi.internal.executor.TaskExecutor;

import java.io.Closeable;
import java.util.List;

public class DatabaseManager {

    public DatabaseHelper dbHelper;
    public static DatabaseManager instance;

    public static DatabaseManager getInstance() {
        if (instance == null) {
            synchronized (DatabaseManager.class) {
                if (instance == null) {
                    instance = new DatabaseManager();
                }
            }
        }
        return instance;
    }

    /**
     * Returns without scheduling any work for an empty table name or an empty list.
     */
    public void replaceRows(final String tabName, final List<ContentValues> contentValues) {
        if (TextUtils.isEmpty(tabName) || contentValues == null || contentValues.size() <= 0) {
            return;
        }

        TaskExecutor.getInstance().getExecutor().execute(new Runnable() {
            @Override
            public void run() {
                boolean success = true;
                SQLiteDatabase writeableDatabase = null;
                try {
                    writeableDatabase = getDbHelper().getWritableDatabase();
                    writeableDatabase.beginTransaction();
                    for (int i = 0; i < contentValues.size(); i++) {
                        ContentValues value = contentValues.get(i);
                        // SQLiteDatabase.replace overwrites a row whose key already exists instead
                        // of rejecting it, and returns -1 on failure.
                        long insertValue = writeableDatabase.replace(tabName, null, value);
                        // The first non-positive row id stops the loop and leaves the transaction
                        // unmarked, so endTransaction in closeAll rolls back the whole batch.
                        if (insertValue <= 0) {
                            success = false;
                            break;
                        }
                    }
                    if (success) {
                        writeableDatabase.setTransactionSuccessful();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    // Runs whatever the outcome, so the caller's list is always emptied and must
                    // not be reused for another batch.
                    contentValues.clear();
                    // Passing true makes closeAll end the transaction before closing; a null
                    // database skips both steps.
                    DatabaseManager.closeAll(DatabaseManager.this, true, new Closeable[]{writeableDatabase});
                }
            }
        });
    }

    /**
     * Synchronized so that executor tasks and other callers create at most one helper; if there is
     * no context or the constructor throws, null is returned and the next call tries again.
     */
    public synchronized DatabaseHelper getDbHelper() {
        if (dbHelper == null && ADSuyiSdk.getInstance().getContext() != null) {
            try {
                dbHelper = new DatabaseHelper(ADSuyiSdk.getInstance().getContext(), 2);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return dbHelper;
    }

    /**
     * selection and selectionArgs form the WHERE clause, and durationSQL is passed in the orderBy
     * position of SQLiteDatabase.query.
     */
    public void queryRows(final String tabName, final String selection, final String[] selectionArgs, final String durationSQL, final CursorCallback callback) {
        TaskExecutor.getInstance().getExecutor().execute(new Runnable() {
            @Override
            public void run() {
                Cursor cursor = null;
                SQLiteDatabase readableDatabase = null;
                try {
                    readableDatabase = getDbHelper().getReadableDatabase();
                    cursor = readableDatabase.query(tabName, null, selection, selectionArgs, null, null, durationSQL);
                    // onRow runs once per row on the executor thread, receiving the cursor already
                    // positioned on that row.
                    if (cursor != null && cursor.getCount() > 0) {
                        while (cursor.moveToNext()) {
                            callback.onRow(cursor);
                        }
                    }
                    callback.onFinished();
                } catch (Exception e) {
                    e.printStackTrace();
                    // onFinished is also called when the query fails, so a callback always hears
                    // the end, even with no rows delivered.
                    callback.onFinished();
                } finally {
                    // false skips endTransaction; the cursor is closed before the database.
                    DatabaseManager.closeAll(DatabaseManager.this, false, new Closeable[]{cursor, readableDatabase});
                }
            }
        });
    }

    /**
     * Entries are handled in array order, and the first exception is printed and ends the loop.
     */
    public static void closeAll(DatabaseManager manager, boolean transaction, Closeable[] closeable) {
        if (closeable.length <= 0) {
            return;
        }
        try {
            for (Closeable closeable1 : closeable) {
                if (transaction && closeable1 instanceof SQLiteDatabase) {
                    SQLiteDatabase sqLiteDatabase = (SQLiteDatabase) closeable1;
                    sqLiteDatabase.endTransaction();
                }
                if (closeable1 != null) {
                    closeable1.close();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
