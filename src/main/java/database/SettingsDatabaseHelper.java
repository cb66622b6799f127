package database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * The local database of personalised settings: the PERSONALISED table holds one row per batch
 * seen (station id, day, price, service orders, distance, items, units).
 */
public class SettingsDatabaseHelper extends SQLiteOpenHelper {
    private static final String NAME = "settings.db";
    private static final int VERSION = 1;

    public SettingsDatabaseHelper(Context context) {
        super(context, NAME, null, VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE PERSONALISED (STATION_ID TEXT, RECORD_DATE TEXT, PRICE INTEGER,"
                + " SERVICE_ORDERS INTEGER, DISTANCE INTEGER, ITEMS INTEGER, UNITS INTEGER)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Only version 1 exists.
    }
}
