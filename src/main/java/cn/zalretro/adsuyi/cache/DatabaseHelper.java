/*
 * Opens adsuyi_cache.db at the version the caller passes and creates both cache tables.
 */
package cn.zalretro.adsuyi.cache;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * The ADSuyi cache database: the daily click check per placement (sp_click) and the daily
 * frequency count per network placement (FrequencyLoader.TABLE_NAME). Both are written with
 * REPLACE, so each key column is unique.
 */
public class DatabaseHelper extends SQLiteOpenHelper {

    public static final String DB_NAME = "adsuyi_cache.db";

    public DatabaseHelper(Context context, int version) {
        super(context, DB_NAME, null, version);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // The primary keys make REPLACE overwrite an existing row for the same placement instead
        // of adding a second one.
        db.execSQL("CREATE TABLE IF NOT EXISTS sp_click (pos_id TEXT PRIMARY KEY, fre_date TEXT)");
        db.execSQL("CREATE TABLE IF NOT EXISTS " + FrequencyLoader.TABLE_NAME
                + " (platform_pos_id TEXT PRIMARY KEY, pos_id TEXT, fre_count INTEGER, fre_date TEXT,"
                + " total_count INTEGER, update_time INTEGER)");
    }

    /**
     * Version 1 had no click table; the tables that exist keep their rows.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Rerunning onCreate on upgrade does no harm because both statements use IF NOT EXISTS.
        // Existing table layouts are not altered.
        onCreate(db);
    }
}
