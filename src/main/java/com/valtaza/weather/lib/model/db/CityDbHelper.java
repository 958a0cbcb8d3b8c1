/*
 * Each static method opens a new helper on Utils.getApp(), works on the database and closes it
 * through try-with-resources, so no connection outlives the call. hasCityData tells whether any
 * row exists yet; insertMany adds a list of cities in one transaction.
 */
package com.valtaza.weather.lib.model.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.blankj.utilcode.util.Utils;

import java.util.List;

import stark.common.apis.base.WeatherCity;

/**
 * The weather service's city list, kept in a SQLite table.
 */
public class CityDbHelper extends SQLiteOpenHelper {

    private static final String TABLE = "city";

    private CityDbHelper(Context context) {
        super(context, "weather_city.db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // Runs once, when the database file is first created; _id is filled in automatically and
        // the other three columns take the WeatherCity fields.
        db.execSQL("CREATE TABLE " + TABLE + " (_id INTEGER PRIMARY KEY AUTOINCREMENT, province TEXT, city TEXT, district TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    public static boolean hasCityData() {
        try (CityDbHelper helper = new CityDbHelper(Utils.getApp())) {
            // queryNumEntries counts the table's rows, so an empty table gives false.
            return DatabaseUtils.queryNumEntries(helper.getReadableDatabase(), TABLE) > 0;
        }
    }

    /**
     * Inserts the {@link WeatherCity} entries in one transaction.
     */
    public static void insertMany(List<?> cities) {
        try (CityDbHelper helper = new CityDbHelper(Utils.getApp())) {
            SQLiteDatabase db = helper.getWritableDatabase();
            // The transaction makes the batch all or nothing: if a cast fails partway through,
            // endTransaction runs without setTransactionSuccessful and rolls back every row added
            // so far.
            db.beginTransaction();
            try {
                for (Object o : cities) {
                    WeatherCity c = (WeatherCity) o;
                    ContentValues values = new ContentValues();
                    values.put("province", c.province);
                    values.put("city", c.city);
                    values.put("district", c.district);
                    db.insert(TABLE, null, values);
                }
                db.setTransactionSuccessful();
            } finally {
                db.endTransaction();
            }
        }
    }
}
