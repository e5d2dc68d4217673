/*
 * Creates the app's SQLite schema in one file and hands out one helper per application context.
 * getInstance keeps the helper in a static field under the class lock and replaces it when a
 * different application context asks. QueueProvider gets its database through it. onCreate builds
 * every table when the file is first created.
 */
package com.dranotro.android.content;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import androidx.annotation.NonNull;

/**
 * The app's local database: the master data (stores, offers, tags, geofences), the user's
 * volatiles, news, scans and the queue of {@link QueueProvider}.
 */
public final class Database extends SQLiteOpenHelper {

    /**
     * SQLiteOpenHelper compares this with the version stored in the file: it calls onCreate for a
     * new file and onUpgrade when this number is higher.
     */
    private static final int VERSION = 1;

    private static Database sInstance;

    private final Context mContext;

    private Database(@NonNull Context context) {
        super(context, "dranotro.db", null, VERSION);
        mContext = context;
    }

    /** The application's database; a new application (as in each test) opens its own. */
    @NonNull
    public static synchronized Database getInstance(@NonNull Context context) {
        // Keeping the application context rather than an activity lets the static helper outlive
        // any screen; the identity check replaces it only when the application itself differs.
        final Context application = context.getApplicationContext();
        if (sInstance == null || sInstance.mContext != application) {
            sInstance = new Database(application);
        }
        return sInstance;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // The coordinate columns hold cosines and sines of radians, not degrees, as
        // MasterData.syncStores writes them; the user's flags default to 0.
        db.execSQL("CREATE TABLE stores (_id INTEGER PRIMARY KEY, name TEXT, is_favorite INTEGER NOT NULL DEFAULT 0,"
                + " is_unlocked INTEGER NOT NULL DEFAULT 0, unlock_mode INTEGER NOT NULL DEFAULT 0, unlock_url TEXT,"
                + " unlock_codes TEXT, lat_cos REAL, lat_sin REAL, lng_cos REAL, lng_sin REAL)");
        // Both kinds of offer share this table: o_type 0 marks a bonus level and 1 a coupon, as
        // MasterData writes them, and each UNIQUE column lets its kind be found by its master id.
        db.execSQL("CREATE TABLE offers (_id INTEGER PRIMARY KEY AUTOINCREMENT, o_type INTEGER NOT NULL,"
                + " o_hidden1 INTEGER NOT NULL DEFAULT 0, c_expiration_date INTEGER, c_coupon_id INTEGER UNIQUE,"
                + " b_bonus_level_id INTEGER UNIQUE)");
        // The composite key admits each store and offer pair once; a second identical insert is
        // rejected.
        db.execSQL("CREATE TABLE storeofferlookup (store_id INTEGER NOT NULL, offer_id INTEGER NOT NULL,"
                + " PRIMARY KEY (store_id, offer_id))");
        db.execSQL("CREATE TABLE volatiles (_id INTEGER PRIMARY KEY AUTOINCREMENT, b_id INTEGER, b_collected_points INTEGER,"
                + " b_barcode_submission_ids TEXT, b_transaction_volumes TEXT, b_carryover_reward REAL, c_id INTEGER,"
                + " o_is_activated INTEGER, c_available_count INTEGER, o_hidden INTEGER, c_custom_id INTEGER,"
                + " c_custom_title TEXT, c_custom_description TEXT, c_custom_expiration_date INTEGER, c_issue_date INTEGER,"
                + " c_remaining_value REAL)");
        db.execSQL("CREATE TABLE tags (_id INTEGER PRIMARY KEY, order_index INTEGER NOT NULL DEFAULT 0, name TEXT, icon_url TEXT)");
        // These lookups have no key; MasterData deletes a store's rows before inserting its tag
        // ids, so each sync rewrites them.
        db.execSQL("CREATE TABLE tagtaglookup (tagged_id INTEGER NOT NULL, tag_id INTEGER NOT NULL)");
        db.execSQL("CREATE TABLE storetaglookup (store_id INTEGER NOT NULL, tag_id INTEGER NOT NULL)");
        db.execSQL("CREATE TABLE geofences (_id INTEGER PRIMARY KEY, store_id INTEGER, latitude REAL, longitude REAL, radius REAL)");
        db.execSQL("CREATE TABLE news (_id INTEGER PRIMARY KEY AUTOINCREMENT, news_id INTEGER NOT NULL, type INTEGER,"
                + " title TEXT, message TEXT, picture_url TEXT, date INTEGER, store_ids TEXT, reference_id INTEGER,"
                + " additional_reference_id INTEGER, general_news_link_text TEXT, general_news_link_url TEXT,"
                + " survey_name TEXT, survey_icon_url TEXT, event_url TEXT, event_date INTEGER, menu_card_link_text TEXT,"
                + " jump_to_reference INTEGER, opened INTEGER, hide_from_feed INTEGER, show_popover INTEGER,"
                + " popover_expiration_date INTEGER, custom_id INTEGER, custom_reference_id INTEGER)");
        db.execSQL("CREATE TABLE qnipsscans (_id INTEGER PRIMARY KEY AUTOINCREMENT, barcode_submission_id INTEGER,"
                + " store_id INTEGER, picture_url TEXT, date INTEGER, is_new INTEGER NOT NULL DEFAULT 1)");
        // One row per item of QueueProvider's queue; reference_id is 0 when an insert gives none.
        db.execSQL("CREATE TABLE queue (_id INTEGER PRIMARY KEY AUTOINCREMENT, type TEXT NOT NULL, reference_id INTEGER NOT NULL DEFAULT 0)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
