/*
 * Copies lists of the master data model into the stores, offers, lookup and geofence tables, each
 * sync method inside its own transaction, so a failure rolls back everything that method wrote.
 * With bootstrap true a method first clears its rows; otherwise it updates the rows it finds by
 * master id, inserts the rest and leaves rows missing from the list in place. Bonus levels and
 * coupons both go through putOffer into one offers table, told apart by o_type.
 * performIntegrityCheck then compares the resulting row counts with the master data's.
 */
package com.dranotro.android.content;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.time.ZoneId;
import java.util.List;

import io.dranotro.model.master.Master;

/**
 * Writes a master data version into the tables. A bootstrap replaces what the tables hold; an
 * update changes and adds rows, and keeps the user's flags on the stores.
 */
final class MasterData {

    private MasterData() {
    }

    static void syncStores(@NonNull Context context, @NonNull SQLiteDatabase db,
                           @NonNull List<Master.Store> stores, boolean bootstrap) {
        // Every delete and insert below is rolled back unless setTransactionSuccessful is reached
        // before endTransaction in the finally block.
        db.beginTransaction();
        try {
            if (bootstrap) {
                // A bootstrap empties the stores and all their tag links, including those of
                // stores the new list no longer has.
                db.delete("stores", null, null);
                db.delete("storetaglookup", null, null);
            }
            final ContentValues values = new ContentValues();
            for (Master.Store store : stores) {
                final String[] id = {String.valueOf(store.Id)};
                values.clear();
                values.put("name", store.Name);
                values.put("unlock_mode", store.UnlockMode);
                values.put("unlock_url", store.UnlockUrl);
                // Codes are joined with semicolons, so [A, B] becomes A;B; a null list stores
                // NULL.
                values.put("unlock_codes", store.UnlockCodes != null ? TextUtils.join(";", store.UnlockCodes) : null);
                // The distance query takes the cosine and sine of the coordinates in radians.
                values.put("lat_cos", Math.cos(DatabaseHelper.deg2rad(store.Latitude)));
                values.put("lat_sin", Math.sin(DatabaseHelper.deg2rad(store.Latitude)));
                values.put("lng_cos", Math.cos(DatabaseHelper.deg2rad(store.Longitude)));
                values.put("lng_sin", Math.sin(DatabaseHelper.deg2rad(store.Longitude)));
                // The update leaves is_favorite, is_unlocked and other columns not in values as
                // they are; only when no row has this id is one inserted, with the master id as
                // _id.
                if (db.update("stores", values, "_id = ?", id) == 0) {
                    values.put("_id", store.Id);
                    db.insert("stores", null, values);
                }

                // The store's tag links are rewritten in full, so a tag dropped from TagIds is
                // unlinked, and null TagIds leaves the store with none.
                db.delete("storetaglookup", "store_id = ?", id);
                if (store.TagIds != null) {
                    for (long tagId : store.TagIds) {
                        values.clear();
                        values.put("store_id", store.Id);
                        values.put("tag_id", tagId);
                        db.insert("storetaglookup", null, values);
                    }
                }
            }
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    static void syncBonusLevels(@NonNull SQLiteDatabase db, @NonNull List<Master.BonusLevel> bonusLevels,
                                boolean bootstrap) {
        db.beginTransaction();
        try {
            // deleteOffers(db, 0) removes only bonus levels and their store links; coupons share
            // the table and stay.
            if (bootstrap) deleteOffers(db, 0);
            for (Master.BonusLevel bonusLevel : bonusLevels) {
                final ContentValues values = new ContentValues();
                values.put("o_type", 0);
                values.put("o_hidden1", bonusLevel.Hidden);
                values.put("b_bonus_level_id", bonusLevel.Id);
                putOffer(db, values, "b_bonus_level_id", bonusLevel.Id, bonusLevel.StoreIds);
            }
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    static void syncCoupons(@NonNull SQLiteDatabase db, @NonNull List<Master.Coupon> coupons, boolean bootstrap) {
        db.beginTransaction();
        try {
            if (bootstrap) deleteOffers(db, 1);
            for (Master.Coupon coupon : coupons) {
                final ContentValues values = new ContentValues();
                values.put("o_type", 1);
                values.put("o_hidden1", coupon.Hidden);
                values.put("c_coupon_id", coupon.Id);
                // Compared with the local epoch day of today.
                values.put("c_expiration_date", coupon.ExpirationDate == null ? null
                        : coupon.ExpirationDate.toInstant().atZone(ZoneId.systemDefault()).toLocalDate().toEpochDay());
                putOffer(db, values, "c_coupon_id", coupon.Id, coupon.StoreIds);
            }
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    static void syncGeofences(@NonNull SQLiteDatabase db, @NonNull List<Master.Geofence> geofences, boolean bootstrap) {
        db.beginTransaction();
        try {
            if (bootstrap) db.delete("geofences", null, null);
            final ContentValues values = new ContentValues();
            for (Master.Geofence geofence : geofences) {
                values.clear();
                values.put("_id", geofence.Id);
                values.put("store_id", geofence.StoreId);
                values.put("latitude", geofence.Latitude);
                values.put("longitude", geofence.Longitude);
                values.put("radius", geofence.Radius);
                // Geofences keep their master id as _id, and CONFLICT_REPLACE deletes any row with
                // that id before inserting, so one call either updates or adds.
                db.insertWithOnConflict("geofences", null, values, SQLiteDatabase.CONFLICT_REPLACE);
            }
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    /** Whether the tables hold as many stores and offers as the master data says; no check passes. */
    static boolean performIntegrityCheck(@NonNull Context context, @NonNull SQLiteDatabase db,
                                         @Nullable Master.IntegrityCheck check) {
        // For example, StoreCount 12 against 12 store rows with OfferCount 30 against 29 offer
        // rows gives false.
        return check == null || (DatabaseHelper.getCount(db, "stores") == check.StoreCount
                && DatabaseHelper.getCount(db, "offers") == check.OfferCount);
    }

    private static void deleteOffers(@NonNull SQLiteDatabase db, int type) {
        // The links go first, because the subquery can find this type's offers only while they
        // still exist.
        db.delete("storeofferlookup", "offer_id IN (SELECT _id FROM offers WHERE o_type = ?)",
                new String[]{String.valueOf(type)});
        db.delete("offers", "o_type = ?", new String[]{String.valueOf(type)});
    }

    /** Updates or adds the offer with that id in that column, and links it to its stores. */
    private static void putOffer(@NonNull SQLiteDatabase db, @NonNull ContentValues values, @NonNull String idColumn,
                                 long id, @Nullable List<Long> storeIds) {
        final String[] idArgs = {String.valueOf(id)};
        // The offer is found by its master id column, not _id, because an inserted offer gets an
        // autoincremented _id.
        if (db.update("offers", values, idColumn + " = ?", idArgs) == 0) db.insert("offers", null, values);
        // The local _id is read back after the update or insert, because storeofferlookup links by
        // it.
        final long offerId = offerIdOf(db, idColumn, id);
        // Links are replaced rather than merged, so the offer ends up linked to exactly the stores
        // in storeIds; null storeIds leaves it linked to none.
        db.delete("storeofferlookup", "offer_id = ?", new String[]{String.valueOf(offerId)});
        if (storeIds == null) return;
        for (long storeId : storeIds) {
            final ContentValues lookup = new ContentValues();
            lookup.put("store_id", storeId);
            lookup.put("offer_id", offerId);
            db.insert("storeofferlookup", null, lookup);
        }
    }

    private static long offerIdOf(@NonNull SQLiteDatabase db, @NonNull String idColumn, long id) {
        // A column name cannot be a bound argument, so it goes into the SQL text; putOffer passes
        // b_bonus_level_id or c_coupon_id.
        try (Cursor c = db.rawQuery("SELECT _id FROM offers WHERE " + idColumn + " = ?",
                new String[]{String.valueOf(id)})) {
            return c.moveToFirst() ? c.getLong(0) : -1;
        }
    }
}
