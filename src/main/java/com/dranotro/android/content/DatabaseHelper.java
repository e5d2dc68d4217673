/*
 * Keeps the app's local SQLite content in step with the backend and serves as the shared
 * data-access helper for it. setupDatabase reads a versioned bootstrap flag and a last-update
 * timestamp from preferences and queues either a "Bootstrap" or a "Master" worker job.
 * _updateDatabase then loads the newest Firestore MasterData document, or the API outside Release
 * backends, and _fillDatabase syncs stores, bonus levels, coupons, geofences and tags before
 * running an integrity check. Other methods write per-user state (favorites, unlocks, coupon
 * activation, volatiles, news, scans) and post bus events so listeners reload, and several build
 * SQL fragments that callers embed in their own queries.
 */
package com.dranotro.android.content;

import android.content.ContentValues;
import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.location.Location;
import android.os.AsyncTask;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Pair;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.UiThread;

import com.google.android.gms.tasks.Tasks;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.firebase.firestore.Query;
import com.google.firebase.firestore.QuerySnapshot;
import com.dranotro.android.R;
import com.dranotro.android.utils.Dates;
import com.dranotro.android.utils.L;
import com.dranotro.android.utils.Notifications;
import com.dranotro.android.utils.Predicate;
import com.dranotro.android.utils.Utils;
import com.dranotro.android.utils.backend.BackendException;
import com.dranotro.android.utils.backend.content.BarcodeScan;
import com.dranotro.android.utils.backend.content.Me;
import com.dranotro.android.utils.backend.content.NewsItem;
import com.dranotro.android.utils.backend.content.Tag;
import com.dranotro.android.utils.backend.content.VolatileCoupon;
import com.dranotro.android.utils.backend.content.VolatilePoint;
import com.dranotro.android.utils.backend.content.Volatiles;
import com.dranotro.android.utils.otto.DatabaseUpdateEvent;
import com.dranotro.android.utils.otto.NewsUpdateEvent;
import com.dranotro.android.utils.otto.ScansUpdateEvent;
import com.dranotro.android.utils.otto.TagsUpdateEvent;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;

import io.dranotro.api.AppsApi;
import io.dranotro.api.Backend;
import io.dranotro.api.Calls;
import io.dranotro.common.Contexts;
import io.dranotro.firebase.FirebaseUtils;
import io.dranotro.firebase.fcm.Topics;
import io.dranotro.model.master.Master;
import io.dranotro.moshi.Lexi;
import io.dranotro.moshi.MoshiTypes;
import io.dranotro.worker.Worker;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;

/**
 * All members are static and there is no instance state; the shared state is the LAST_TIMESTAMP
 * and bootstrap keys in the app preferences and the database returned by Database.getInstance.
 */
@SuppressWarnings("WeakerAccess")
public final class DatabaseHelper {

  /**
   * Called on app start to make sure the Database is bootstrapped and up to date
   */
  public static void setupDatabase(@NonNull Context context) {
    // The bootstrap flag is checked first: while it is unset, the flag is written and only the
    // "Bootstrap" job is queued, so the age check below is skipped on that start. Because the key
    // is versioned, an install that only carries an older key is treated as not bootstrapped.
    final SharedPreferences preferences = Contexts.getPreferences(context);
    // Bootstrap whenever there is a new version
    if (!preferences.getBoolean("com.dranotro.android.BOOTSTRAPPED_V2_28", false)) {
      final SharedPreferences.Editor editor = preferences.edit();
      editor.putBoolean("com.dranotro.android.BOOTSTRAPPED_V2_28", true);
      // apply updates the in-memory preferences at once, so a second call in the same process
      // finds the flag set and does not queue another bootstrap.
      editor.apply();
      Worker.async(context, "Bootstrap");
    }

    // Update Database from time to time
    else {
      // The age threshold is 1000*60*60*24 = 86,400,000 ms. A timestamp of 0, never written or
      // removed by resetDatabaseTimestamp, always exceeds it, so a "Master" job is queued; an
      // update 3,600,000 ms ago returns early.
      final long timestamp = preferences.getLong("com.dranotro.android.LAST_TIMESTAMP", 0L);
      L.d("Last DB update: " + new Date(timestamp));

      // Update Database if it is older than 24 hours.
      if (System.currentTimeMillis() - timestamp < 1000 * 60 * 60 * 24) return;
      Worker.async(context, "Master");
    }
  }

  /**
   * A missing or zero LAST_TIMESTAMP makes this a bootstrap run, which also deletes and reloads
   * the tags. Everything inside the try, including the _fillDatabase call, is caught, so a failure
   * there falls through to the API fallback; with a Release backend the method returns without
   * filling anything. BackendException can therefore only come from the fallback path.
   */
  public static void _updateDatabase(@NonNull Context context) throws BackendException {
    final long lastTimestamp = Contexts.getPreferences(context).getLong("com.dranotro.android.LAST_TIMESTAMP", 0L);
    boolean bootstrap = lastTimestamp == 0L;

    // Load MasterData object from Firestore
    try {
      final Date lastDate = new Date(lastTimestamp);
      // Tasks.await blocks the calling thread until the query finishes, so this runs off the main
      // thread. The query picks the one document with the latest SinceDate not after the last
      // update; on a bootstrap lastDate is time 0.
      final QuerySnapshot snapshot = Tasks.await(FirebaseUtils.localized(context).collection("MasterData")
          .orderBy("SinceDate", Query.Direction.DESCENDING)
          .whereLessThanOrEqualTo("SinceDate", lastDate)
          .limit(1)
          .get());
      if (!snapshot.isEmpty()) {
        final Master master = snapshot.toObjects(Master.class).get(0);
        // The document's creation time, not the current time, becomes the new LAST_TIMESTAMP, so
        // the next run selects documents relative to the server's own date.
        _fillDatabase(context, master.getCreationDate().getTime(), master, bootstrap);
        return;
      }
    } catch (Exception ex) {
      // The error is logged and reported, then the method continues to the fallback instead of
      // rethrowing.
      L.e("Could not load MasterData from Firestore", ex);
      FirebaseCrashlytics.getInstance().recordException(ex);
    }

    // Return in case of Release build
    if (Contexts.getBackend(context).getBackendType() == Backend.Type.Release) return;

    // Fall back to the API outside of Release builds
    _fillDatabase(context, System.currentTimeMillis(),
        Calls.unwrap(Contexts.getBackend(context).getApiTolerant().getMaster(lastTimestamp)), bootstrap);
  }

  /**
   * Order matters: the four MasterData syncs run first, then LAST_TIMESTAMP is stored, then tags
   * are refreshed, then DatabaseUpdateEvent is posted, and the integrity check runs last, so a
   * failed check clears the timestamp that was just written.
   */
  public static void _fillDatabase(@NonNull Context context, long creationDate, @NonNull Master master, boolean bootstrap) throws BackendException {
    final SQLiteDatabase db = Database.getInstance(context).getWritableDatabase();

    MasterData.syncStores(context, db, master.getStores(), bootstrap);
    MasterData.syncBonusLevels(db, master.getBonusLevels(), bootstrap);
    MasterData.syncCoupons(db, master.getCoupons(), bootstrap);
    MasterData.syncGeofences(db, master.getGeofences(), bootstrap);

    final SharedPreferences.Editor editor = Contexts.getPreferences(context).edit();
    // Written before the tag download, so if getAppTags throws, the master data still counts as
    // updated and setupDatabase waits for the next 24-hour window.
    editor.putLong("com.dranotro.android.LAST_TIMESTAMP", creationDate);
    editor.apply();

    final AppsApi api = Contexts.getBackend(context).getApi();

    // DESTROY existing tags and start over
    if (bootstrap) {
      // On a bootstrap the tables are emptied here, so tagCount below is 0 and false is passed to
      // Calls.unwrap.
      L.d("Delete all Tags");
      executeSql(db, "DELETE FROM tags");
      executeSql(db, "DELETE FROM tagtaglookup");
    }

    final int tagCount = getCount(db, "tags");
    // A null result leaves the current tags in place; only a non-null list replaces them through
    // insertTags, which again clears both tables first.
    final List<Tag> tags = Calls.unwrap(api.getAppTags(), tagCount > 0);
    if (tags != null) {
      L.i("Insert new Tags");
      insertTags(context, tags);
    }

    // Posted before the integrity check, so listeners may reload data that is rebuilt right after
    // if the check fails.
    Utils.getBus().post(new DatabaseUpdateEvent());
    // On failure, the timestamp is cleared and, unless this already was a bootstrap, the update
    // recurses once, now with bootstrap true.
    if (!MasterData.performIntegrityCheck(context, db, master.getIntegrityCheck())) {
      // apply updates the in-memory preferences immediately, which is why the recursive
      // _updateDatabase reads 0 and takes the bootstrap path.
      resetDatabaseTimestamp(context);
      if (!bootstrap) _updateDatabase(context);
    }
  }

  /*
   * Tag
   */

  public static void insertTags(@NonNull Context context, @NonNull List<Tag> tags) {
    // Replaces the whole tag set: both tables are cleared, then each tag row and its links are
    // inserted, and TagsUpdateEvent is posted. Tags missing from the list are gone afterwards, and
    // an empty list leaves both tables empty.
    final SQLiteDatabase db = Database.getInstance(context).getWritableDatabase();
    // One ContentValues is reused for every row, so it is cleared before each insert to drop
    // columns left from the previous tag or link.
    final ContentValues values = new ContentValues();

    // DELETE all Tags and replace them
    executeSql(db, "DELETE FROM tags");
    executeSql(db, "DELETE FROM tagtaglookup");

    // Insert new Tags
    for (int i = 0, j = tags.size(); i < j; i++) {
      final Tag tag = tags.get(i);
      values.clear();
      values.put("_id", tag.Id);
      // A missing Order is stored as 0.
      values.put("order_index", tag.Order != null ? tag.Order : 0);
      values.put("name", tag.Name);
      values.put("icon_url", tag.PictureUrl);
      final long id = db.insert("tags", null, values);

      if (tag.TagIds != null) {
        for (long tagId : tag.TagIds) {
          values.clear();
          // Links use the row id returned by the tag insert, one lookup row per entry of TagIds;
          // TagIds [4, 9] yields two rows with tag_id 4 and 9.
          values.put("tagged_id", id);
          values.put("tag_id", tagId);
          db.insert("tagtaglookup", null, values);
        }
      }
    }
    Utils.getBus().post(new TagsUpdateEvent());
  }

  /*
   * Unlocks
   */

  public static void updateMe(@NonNull Context context, @Nullable Me me) {
    // Rebuilds the favorite and unlocked flags of every store from the profile. All flags are
    // reset first, so stores absent from both sets end with 0, as do all stores when me or its
    // UserInfo is null.
    final SQLiteDatabase db = Database.getInstance(context).getWritableDatabase();

    executeSql(db, "UPDATE stores SET is_favorite = 0, is_unlocked = 0");

    if (me != null && me.UserInfo != null) {
      final Set<Long> favoriteStoreIds = me.UserInfo.FavoriteStoreIds;
      if (favoriteStoreIds != null && !favoriteStoreIds.isEmpty()) {
        // The ids are joined into the IN list, e.g. {3, 7} gives "_id IN (3, 7)"; null or empty
        // sets skip the update.
        executeSql(db, "UPDATE stores SET is_favorite = 1 WHERE _id IN (" + TextUtils.join(", ", favoriteStoreIds) + ")");
      }

      final Set<Long> unlockedStoreIds = me.UserInfo.UnlockedStoreIds;
      if (unlockedStoreIds != null && !unlockedStoreIds.isEmpty()) {
        executeSql(db, "UPDATE stores SET is_unlocked = 1 WHERE _id IN (" + TextUtils.join(", ", unlockedStoreIds) + ")");
      }
    }

    Utils.getBus().post(new DatabaseUpdateEvent());
  }

  /**
   * Replaces all volatile rows with the server's per-user values. The download happens before
   * clearVolatiles, so a BackendException leaves the old rows untouched; after the delete, rows
   * are inserted one by one and DatabaseUpdateEvent is posted at the end.
   */
  public static void _updateVolatileFields(@NonNull Context context) throws BackendException {
    // Load Volatiles from API
    final AppsApi api = Contexts.getBackend(context).getApi();
    final Volatiles volatiles = Calls.unwrap(api.getVolatiles());

    // DELETE all existing Volatiles
    clearVolatiles(context);

    // Prepare statements
    final SQLiteDatabase db = Database.getInstance(context).getWritableDatabase();
    final Moshi moshi = Lexi.Moshi;
    // Arrays are stored as JSON text, e.g. RecentBarcodeSubmissionIds {5, 6} becomes "[5,6]".
    final JsonAdapter<double[]> doublesAdapter = moshi.adapter(MoshiTypes.doubleArray);
    final JsonAdapter<long[]> longsAdapter = moshi.adapter(MoshiTypes.longArray);
    final ContentValues values = new ContentValues();

    // Insert BonusLevel volatiles
    for (VolatilePoint point : volatiles.CollectedPoints) {
      // Bonus-level rows set only b_ columns and leave c_id null, while coupon rows below set c_id
      // and leave b_id null; the join in buildCountOffersQuery relies on this null pairing to
      // match each offer to its own row.
      values.clear();
      values.put("b_id", point.BonusLevelId);
      values.put("b_collected_points", point.CollectedPoints);
      if (point.RecentBarcodeSubmissionIds != null) {
        values.put("b_barcode_submission_ids", longsAdapter.toJson(point.RecentBarcodeSubmissionIds));
      }
      if (point.RecentTransactionVolumes != null) {
        values.put("b_transaction_volumes", doublesAdapter.toJson(point.RecentTransactionVolumes));
      }
      values.put("b_carryover_reward", point.CarryOverRewardValue);

      db.insert("volatiles", null, values);
    }

    // Insert AvailableCoupons volatiles
    for (VolatileCoupon coupon : volatiles.AvailableCoupons) {
      values.clear();
      values.put("c_id", coupon.CouponId);
      values.put("o_is_activated", coupon.IsActivated);
      values.put("c_available_count", coupon.AvailableCount);
      values.put("o_hidden", coupon.Hidden);
      values.put("c_custom_id", coupon.CustomId);
      values.put("c_custom_title", coupon.CustomTitle);
      values.put("c_custom_description", coupon.CustomDescription);
      // The custom expiration is stored as an epoch day, the unit buildOffersHiddenQuery compares
      // against; the issue date below is stored in milliseconds.
      if (coupon.CustomExpirationDate != null) {
        values.put("c_custom_expiration_date", coupon.CustomExpirationDate.toEpochDay());
      }
      if (coupon.IssueDate != null) {
        values.put("c_issue_date", coupon.IssueDate.getTime());
      }
      values.put("c_remaining_value", coupon.RemainingValue);
      db.insert("volatiles", null, values);
    }

    Utils.getBus().post(new DatabaseUpdateEvent());
  }

  /**
   * Query newest news id including custom id
   *
   * @param order sort order defines which newest is newest
   * @return pair of nulls if table is empty
   */
  @NonNull
  public static Pair<Long, Long> getNewsId(@NonNull Context context, @NonNull String order) {
    // order is appended unquoted, so it must be a SQLite sort direction such as "DESC" (newest
    // date first) or "ASC" (oldest first).
    final String query = "SELECT news_id, custom_id" +
        " FROM news" +
        " ORDER BY date " + order +
        " LIMIT 1";
    try (final Cursor cursor = DatabaseHelper.query(context, query)) {
      if (cursor.moveToFirst()) {
        final long newsId = cursor.getLong(cursor.getColumnIndexOrThrow("news_id"));
        final long customId = cursor.getLong(cursor.getColumnIndexOrThrow("custom_id"));
        // A custom_id that is not positive is returned as null.
        return Pair.create(newsId, customId > 0L ? customId : null);
      } else {
        return Pair.create(null, null);
      }
    }
  }

  /*
   * Geofencing
   */

  @NonNull
  public static String buildDistanceCalculation(@NonNull Context context) {
    final Location location = Contexts.getGoogleServicesClient(context).getLastLocation();
    return buildDistanceCalculation(location.getLatitude(), location.getLongitude());
  }

  /**
   * Adds the alias so queries can ORDER BY distance, as setUnlocked does.
   */
  @NonNull
  public static String buildDistanceQuery(@NonNull Context context) {
    return buildDistanceCalculation(context) + " AS distance";
  }

  /**
   * Builds the spherical law of cosines, cos(lat1)cos(lat2)cos(lng1-lng2) + sin(lat1)sin(lat2),
   * with the longitude cosine expanded into cos·cos + sin·sin so only the per-row lat_cos,
   * lat_sin, lng_cos and lng_sin columns are multiplied. The result is the cosine of the central
   * angle: 1 at the same point and smaller farther away, so larger values mean closer stores and
   * "ORDER BY distance DESC" lists the nearest first.
   */
  @NonNull
  private static String buildDistanceCalculation(double latitude, double longitude) {
    final double lat_cos = Math.cos(deg2rad(latitude));
    final double lat_sin = Math.sin(deg2rad(latitude));
    final double lng_cos = Math.cos(deg2rad(longitude));
    final double lng_sin = Math.sin(deg2rad(longitude));

    return "(" + lat_cos + " * lat_cos * (" +
        lng_cos + " * lng_cos + " +
        lng_sin + " * lng_sin) + " +
        lat_sin + " * lat_sin)";
  }

  /**
   * Example: 180 gives π and 90 gives π/2.
   */
  static double deg2rad(double deg) {
    return deg * Math.PI / 180.0;
  }

  /**
   * Turns the cosine term back into kilometres: acos gives the central angle in radians and the
   * mean Earth radius of 6371 km scales it, so 1 gives 0 km.
   */
  public static double convertPartialDistanceToKm(double dist) {
    return 6371 * Math.acos(dist);
  }

  /**
   * Inverse of convertPartialDistanceToKm, so a radius can be compared with the term: 10 km gives
   * cos(10/6371) ≈ 0.9999988, and stores within 10 km have a term at or above that value.
   */
  public static double convertKmToPartialDistance(double dist) {
    return Math.cos(dist / 6371);
  }

  /*
   * Helpers
   */

  @NonNull
  public static String buildCountOffersQuery() {
    // Correlated subquery that refers to s._id of the enclosing query, so callers must select from
    // stores under the alias s. It counts offers linked to that store through storeofferlookup
    // that pass buildOffersHiddenQuery; the LEFT JOIN keeps offers without a volatile row, whose v
    // columns are then null.
    return "(SELECT count(*)" +
        " FROM offers o" +
        " LEFT JOIN volatiles v ON ((v.b_id IS NULL AND o.b_bonus_level_id IS NULL) OR v.b_id = o.b_bonus_level_id) AND ((v.c_id IS NULL AND o.c_coupon_id IS NULL) OR v.c_id = o.c_coupon_id)" +
        " JOIN storeofferlookup l ON o._id = l.offer_id" +
        " WHERE s._id = l.store_id AND " + buildOffersHiddenQuery() + ")" +
        " AS count_offers";
  }

  /**
   * Accepts every offer with o_type 0; any other offer must be visible and unexpired. A volatile
   * o_hidden, when present, overrides o_hidden1, and a volatile custom expiration overrides
   * c_expiration_date; both are epoch days and the current day still counts, so with today at
   * 20000 an expiration of 20000 passes and 19999 fails.
   */
  @NonNull
  public static String buildOffersHiddenQuery() {
    // The day is fixed when the string is built, so a query string kept across midnight still
    // filters by the earlier day.
    final long today = LocalDate.now().toEpochDay();
    return "(o.o_type = 0 OR " +
        // Check visibility
        "(((v.o_hidden IS NOT NULL AND v.o_hidden = 0) OR (v.o_hidden IS NULL AND o.o_hidden1 = 0)) AND " +
        // Check expiration date
        "((v.c_custom_expiration_date IS NOT NULL AND v.c_custom_expiration_date >= " + today + ") OR " +
        "(v.c_custom_expiration_date IS NULL AND o.c_expiration_date >= " + today + "))))";
  }

  /**
   * Removing the key makes the next read return 0, which setupDatabase treats as overdue and
   * _updateDatabase treats as a bootstrap.
   */
  public static void resetDatabaseTimestamp(@NonNull Context context) {
    final SharedPreferences.Editor editor = Contexts.getPreferences(context).edit();
    editor.remove("com.dranotro.android.LAST_TIMESTAMP");
    editor.apply();
  }

  public static void clearVolatiles(@NonNull Context context) {
    final SQLiteDatabase db = Database.getInstance(context).getWritableDatabase();
    executeSql(db, "DELETE FROM volatiles");
  }

  /**
   * Besides emptying qnipsscans, zeroes reference_id of queued NEW_BARCODE_SCAN entries through
   * QueueProvider.CONTENT_URI, so none of them keeps pointing at a deleted scan row, then posts
   * ScansUpdateEvent.
   */
  public static void clearScans(@NonNull Context context) {
    final SQLiteDatabase db = Database.getInstance(context).getWritableDatabase();
    executeSql(db, "DELETE FROM qnipsscans");

    // Also reset the reference of queued scans
    final ContentValues values = new ContentValues();
    values.put("reference_id", 0L);
    context.getContentResolver().update(QueueProvider.CONTENT_URI, values, "type = ?",
        new String[]{"NEW_BARCODE_SCAN"});

    Utils.getBus().post(new ScansUpdateEvent());
  }

  public static void clearNews(@NonNull Context context) {
    final SQLiteDatabase db = Database.getInstance(context).getWritableDatabase();
    executeSql(db, "DELETE FROM news");
    Utils.getBus().post(new NewsUpdateEvent(false));
  }

  /*
   * QUERIES
   */

  /**
   * Execute query without selection args
   */
  public static Cursor query(@NonNull Context context, @NonNull String query) {
    // Both overloads use the readable database and return an open cursor that the caller owns and
    // must close, as getNewsId and setUnlocked do with try-with-resources.
    return query(context, query, null);
  }

  /**
   * Execute query with selection args
   */
  public static Cursor query(@NonNull Context context,
                             @NonNull String query,
                             @Nullable String[] selectionArguments) {
    final SQLiteDatabase db = Database.getInstance(context).getReadableDatabase();
    return db.rawQuery(query, selectionArguments);
  }

  /**
   * Execute SQL through a raw query and move to its first row so the statement runs.
   */
  static void executeSql(@NonNull SQLiteDatabase db, @NonNull String sql, String... args) {
    // rawQuery binds each arg as a string, and the finally block closes the cursor even when
    // stepping throws. Used for the DELETE and UPDATE statements throughout this class.
    final Cursor c = db.rawQuery(sql, args);
    try {
      c.moveToFirst();
    } finally {
      c.close();
    }
  }

  /*
   * Update
   */

  @UiThread
  public static void setFavorite(@NonNull final Context context, final long storeId, final boolean favorite) {
    // The work runs on the AsyncTask thread pool, so the UI thread only starts it. Steps in order:
    // topic change (only when store-news pushes are enabled), the local is_favorite write, then
    // the backend call. A backend failure is only logged, so the local flag stays changed; no
    // DatabaseUpdateEvent is posted here.
    new AsyncTask<Void, Void, Void>() {
      @Override
      protected Void doInBackground(Void... params) {
        if (Notifications.isEnabled(context, "com.dranotro.android.PUSH_NEW_STORE_NEWS")) {
          Topics.changeStoreNews(context, String.valueOf(storeId), favorite);
        }

        final SQLiteDatabase db = Database.getInstance(context).getWritableDatabase();

        executeSql(db, "UPDATE stores SET is_favorite = " + (favorite ? 1 : 0) +
            " WHERE _id = " + storeId);

        try {
          Contexts.getBackend(context).updateStoreFavorite(storeId, favorite);
        } catch (BackendException ex) {
          L.e("Could not POST favorite stores", ex);
        }
        return null;
      }
    }.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
  }

  /**
   * Call Setter, trigger background Update and update UI
   */
  public static void setActivated(@NonNull Context context,
                                  long couponId,
                                  long customId,
                                  boolean enabled) {
    // Matches by coupon id alone, or by coupon and custom id when customId is positive; couponId
    // 12 with customId 5 gives "c_id = ? AND c_custom_id = ?" bound to ["12", "5"].
    final ContentValues values = new ContentValues(1);
    values.put("o_is_activated", enabled);

    String where = "c_id = ?";
    String[] whereArgs = new String[]{String.valueOf(couponId)};
    if (customId > 0L) {
      where = where + " AND c_custom_id = ?";
      whereArgs = new String[]{String.valueOf(couponId), String.valueOf(customId)};
    }

    final SQLiteDatabase db = Database.getInstance(context).getWritableDatabase();

    final int rowsUpdated = db.update("volatiles", values, where, whereArgs);
    // With no matching row, a new volatile row is inserted carrying the same o_is_activated plus
    // c_id and, when positive, c_custom_id, so the change shows before the server sync.
    if (rowsUpdated == 0) {
      L.e("Could not update local volatiles. Create new one!");

      // Try to insert if not possible
      values.put("c_id", couponId);
      if (customId > 0L) {
        values.put("c_custom_id", customId);
      }
      db.insert("volatiles", null, values);
    }

    // After this event, SystemClock.sleep blocks whichever thread called setActivated for one
    // second before the "Volatiles" job is queued.
    Utils.getBus().post(new DatabaseUpdateEvent());

    // Delay the background worker call
    SystemClock.sleep(1000);
    Worker.async(context, "Volatiles");
  }

  /**
   * Search for local Stores and unlock them.
   *
   * @return Store ID if found, otherwise -1
   */
  public static long setUnlockedViaUnlockUrl(@NonNull Context context, @NonNull String unlockUrl) {
    // The URL must equal s.unlock_url exactly; the toast is enabled and no predicate is needed.
    return setUnlocked(context, "s.unlock_url = ?", new String[]{unlockUrl}, true, null);
  }

  /**
   * LIKE '%code%' only pre-filters by substring; the predicate then splits unlock_codes on ';' and
   * requires an exact token. With unlock_codes "ABC;XYZ", code "AB" passes LIKE but is rejected,
   * while "XYZ" is accepted.
   */
  public static long setUnlockedViaUnlockCode(@NonNull Context context, @NonNull final String code) {
    final Predicate<Cursor> predicate = cursor -> {
      final String codeString = cursor.getString(cursor.getColumnIndexOrThrow("unlock_codes"));
      for (String c : codeString.split(";")) {
        if (c.equals(code)) return true;
      }
      return false;
    };
    return setUnlocked(context, "s.unlock_codes LIKE ?", new String[]{"%" + code + "%"}, true, predicate);
  }

  /**
   * Finds matching stores nearest first, since the distance term grows as stores get closer and is
   * sorted descending, then hands every accepted id to setStoreUnlocked and returns its result,
   * the nearest store's id, or -1 when nothing matched. Needs a last known location for
   * buildDistanceQuery.
   */
  private static long setUnlocked(@NonNull Context context,
                                  @NonNull String selection,
                                  @Nullable String[] selectionArgs,
                                  boolean toast,
                                  @Nullable Predicate<Cursor> predicate) {
    final String query = "SELECT s.*, " + DatabaseHelper.buildDistanceQuery(context) +
        " FROM stores s WHERE " + selection +
        " ORDER BY distance DESC";
    final List<Long> storeIds = new ArrayList<>();

    try (Cursor cursor = DatabaseHelper.query(context, query, selectionArgs)) {
      // Only the first accepted row is considered for the toast: it shows when that store is not
      // yet unlocked, and show is cleared either way, so at most one toast appears.
      boolean show = toast;
      while (cursor.moveToNext()) {
        // Skip if predicate returned false
        if (predicate != null && !predicate.apply(cursor)) continue;

        final long storeId = cursor.getLong(cursor.getColumnIndexOrThrow("_id"));
        storeIds.add(storeId);

        if (show) {
          final int isUnlocked = cursor.getInt(cursor.getColumnIndexOrThrow("is_unlocked"));
          if (isUnlocked == 0) {
            Toast.makeText(context, R.string.unlocked_store, Toast.LENGTH_LONG).show();
          }
          show = false;
        }
      }
    }

    // Break if there are no stores to unlock
    if (storeIds.isEmpty()) return -1L;

    return setStoreUnlocked(context, storeIds);
  }

  /**
   * For each given id found in stores, unlock mode 1 sets is_favorite and is_unlocked and any
   * other mode sets only is_favorite, collecting ids into the matching lists. The topic
   * subscriptions and backend call run later on the AsyncTask pool, so this returns right after
   * the local writes, with ids.get(0) whether or not that id exists in stores.
   */
  private static long setStoreUnlocked(@NonNull final Context context,
                                       @NonNull final List<Long> ids) {
    final SQLiteDatabase db = Database.getInstance(context).getWritableDatabase();
    final List<Long> favoriteStoreIds = new ArrayList<>();
    final List<Long> unlockedStoreIds = new ArrayList<>();

    // Mark the given stores as favorite and unlock those with unlock mode 1
    final String query = "SELECT * FROM stores WHERE _id IN (" + TextUtils.join(",", ids) + ")";
    try (Cursor cursor = db.rawQuery(query, null)) {
      while (cursor.moveToNext()) {
        final long storeId = cursor.getLong(cursor.getColumnIndexOrThrow("_id"));
        final int unlockMode = cursor.getInt(cursor.getColumnIndexOrThrow("unlock_mode"));
        if (unlockMode == 1) {
          // Unlock mode 1 -> also unlock the store
          executeSql(db, "UPDATE stores SET " +
              "is_favorite = 1, " +
              "is_unlocked = 1 " +
              "WHERE _id = ?", String.valueOf(storeId));

          // Reads the row back after the update, so only ids still present in stores are added to
          // both lists.
          try (Cursor unlocked = db.rawQuery("SELECT * FROM stores WHERE " +
              "_id = ?", new String[]{String.valueOf(storeId)})) {
            while (unlocked.moveToNext()) {
              long unlockedStoreId = unlocked.getLong(unlocked.getColumnIndexOrThrow("_id"));
              favoriteStoreIds.add(unlockedStoreId);
              unlockedStoreIds.add(unlockedStoreId);
            }
          }

          // Otherwise -> ONLY update favorite field
        } else {
          executeSql(db, "UPDATE stores SET " +
              "is_favorite = 1 " +
              "WHERE _id = " + storeId);
          favoriteStoreIds.add(storeId);
        }
      }
    }

    // Send request to backend with full details
    if (favoriteStoreIds.size() > 0 || unlockedStoreIds.size() > 0) {
      // Unlike setFavorite, every favorite here is subscribed to store news without checking the
      // push setting. A backend failure is only logged and the local flags stay set.
      new AsyncTask<Void, Void, Void>() {
        @Override
        protected Void doInBackground(Void... params) {
          // Subscribe to the news of every favorite store
          for (int i = 0, j = favoriteStoreIds.size(); i < j; i++) {
            Topics.changeStoreNews(context, String.valueOf(favoriteStoreIds.get(i)), true);
          }

          try {
            Contexts.getBackend(context).updateStoreUnlock(favoriteStoreIds, unlockedStoreIds);
          } catch (BackendException ex) {
            L.e("Could not POST unlocked stores", ex);
          }
          return null;
        }
      }.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    // Return the first store of the given list
    return ids.size() > 0 ? ids.get(0) : -1L;
  }

  /**
   * Delete scan and update ui
   */
  public static void deleteDranotroScan(@NonNull SQLiteDatabase db, long id) {
    // The id is bound as a parameter; the event makes scan lists reload.
    executeSql(db, "DELETE FROM qnipsscans WHERE _id = ?", String.valueOf(id));
    Utils.getBus().post(new ScansUpdateEvent());
  }

  /**
   * Update scan and update ui
   *
   * @param values Values to update
   */
  public static void updateDranotroScan(@NonNull SQLiteDatabase db, long id, @NonNull ContentValues values) {
    // Only the columns present in values change, and ScansUpdateEvent is posted whatever the
    // number of updated rows.
    db.update("qnipsscans", values, "_id = ?", new String[]{String.valueOf(id)});
    Utils.getBus().post(new ScansUpdateEvent());
  }

  /**
   * Removes every row with this news_id, whatever its custom_id.
   */
  public static void deleteNews(@NonNull SQLiteDatabase db, long id) {
    executeSql(db, "DELETE FROM news WHERE news_id = ?", String.valueOf(id));
    Utils.getBus().post(new NewsUpdateEvent(false));
  }

  /**
   * Upserts each item by deleting any row with the same news_id and custom_id before inserting it,
   * so re-delivered news replaces the old row. While inserting, it checks whether a referenced
   * store, coupon or bonus level is missing locally; after all items it posts
   * NewsUpdateEvent(false) and, if something was missing, queues a "Master" job. A null or empty
   * array returns without any event.
   */
  public static void insertNews(@NonNull Context context, NewsItem... items) {
    // Simple check if it's worth updating the master data
    boolean shouldUpdateMasterData = false;
    final Map<Long, List<Long>> customIds = new HashMap<>();

    if (items == null || items.length == 0) return;
    final SQLiteDatabase db = Database.getInstance(context).getWritableDatabase();

    // Insert News
    final ContentValues values = new ContentValues();
    for (final NewsItem item : items) {
      // Delete if the News already exists
      if (item.CustomId != null) {
        // SQL "=" never matches NULL, so a row without custom id needs the separate "custom_id IS
        // NULL" form to be found and replaced.
        executeSql(db, "DELETE FROM news WHERE news_id = ? AND custom_id = ?",
            String.valueOf(item.NewsId), String.valueOf(item.CustomId));
      } else {
        executeSql(db, "DELETE FROM news WHERE news_id = ? AND custom_id IS NULL",
            String.valueOf(item.NewsId));
      }

      values.clear();
      values.put("news_id", item.NewsId);
      values.put("type", item.Type);
      values.put("title", item.Title);
      values.put("message", item.Message);
      // A non-empty MainMedia URL takes precedence over PictureUrl.
      if (item.MainMedia != null && !item.MainMedia.getUrl().isEmpty()) {
        values.put("picture_url", item.MainMedia.getUrl());
      } else {
        values.put("picture_url", item.PictureUrl);
      }
      // Items without SendDate get Dates.shiftedTimeMillis() as their date, which also decides
      // their place in getNewsId's ordering.
      values.put("date", item.SendDate != null ? item.SendDate.getTime() : Dates.shiftedTimeMillis());
      if (item.StoreIds != null) {
        // Store ids are kept as one comma-separated string, e.g. [4, 8] becomes "4,8".
        values.put("store_ids", TextUtils.join(",", item.StoreIds));
      }
      // Absent references are stored as 0 rather than null.
      values.put("reference_id", item.ReferencedItemId != null ? item.ReferencedItemId : 0L);
      values.put("additional_reference_id", item.AdditionalReferencedItemId != null ? item.AdditionalReferencedItemId : 0L);
      if (item.GeneralNewsDetails != null) {
        values.put("general_news_link_text", item.GeneralNewsDetails.getLinkText());
        values.put("general_news_link_url", item.GeneralNewsDetails.getLinkUrl());
      }
      if (item.SurveyDetails != null) {
        values.put("survey_name", item.SurveyDetails.getName());
        values.put("survey_icon_url", item.SurveyDetails.getIconUrl());
      }
      if (item.EventDetails != null) {
        values.put("event_url", item.EventDetails.getRegistrationUrl());
        if (item.EventDetails.getEventDate() != null) {
          values.put("event_date", item.EventDetails.getEventDate().getTime());
        }
      }
      values.put("menu_card_link_text", item.MenuCardLinkText);
      values.put("jump_to_reference", item.JumpToReferencedItem);
      values.put("opened", item.IsOpened);
      values.put("hide_from_feed", item.HideFromFeed);
      values.put("show_popover", item.ShowPopover);
      if (item.PopoverExpirationDate != null) {
        values.put("popover_expiration_date", item.PopoverExpirationDate.getTime());
      }
      values.put("custom_id", item.CustomId);
      values.put("custom_reference_id", item.CustomReferencedItemId);
      db.insert("news", null, values);

      // Remember custom ids of unopened news
      if (!item.IsOpened) {
        // Unopened items are grouped by news id; an item without custom id still creates an empty
        // list for its news id.
        List<Long> ids = customIds.get(item.NewsId);
        if (ids == null) {
          ids = new ArrayList<>();
          customIds.put(item.NewsId, ids);
        }

        if (item.CustomId != null) {
          ids.add(item.CustomId);
        }
      }

      // Peek at whether the MasterData is lacking a given reference, then refresh MasterData
      if (!shouldUpdateMasterData && item.ReferencedItemId != null && item.ReferencedItemId > 0L) {
        // Checks stop once one missing reference is found. Type 1 looks for the store, type 3 for
        // an offer with that bonus level, type 2 for an offer with that coupon; any other type
        // leaves the flag false.
        switch (item.Type) {
          case 1:
            shouldUpdateMasterData = DatabaseHelper.getCount(db,
                "stores WHERE _id = " + item.ReferencedItemId) == 0;
            break;
          case 2:
            // Check if combination of coupon id and custom id is known
            if (item.CustomReferencedItemId != null && item.CustomReferencedItemId > 0L) {
              // Find Offers
              final String joinStatement = "offers o"
                  + " JOIN volatiles v ON ((v.b_id IS NULL AND o.b_bonus_level_id IS NULL) OR v.b_id = o.b_bonus_level_id) AND ((v.c_id IS NULL AND o.c_coupon_id IS NULL) OR v.c_id = o.c_coupon_id)"
                  + " WHERE o.c_coupon_id = " + item.ReferencedItemId + " AND v.c_custom_id = " + item.CustomReferencedItemId;
              // With a positive custom reference, the coupon must also have a volatile row
              // carrying that custom id; otherwise any offer with the coupon id is enough.
              shouldUpdateMasterData = getCount(db, joinStatement) == 0;
            } else {
              shouldUpdateMasterData = getCount(db, "offers WHERE c_coupon_id = " + item.ReferencedItemId) == 0;
            }
            break;
          case 3:
            shouldUpdateMasterData = getCount(db, "offers WHERE b_bonus_level_id = " + item.ReferencedItemId) == 0;
            break;
        }
      }
    }
    L.i("Inserted " + items.length + " News");

    // Post event that update was completed
    Utils.getBus().post(new NewsUpdateEvent(false));

    if (shouldUpdateMasterData) {
      Worker.async(context, "Master");
    }
  }

  /**
   * Opens the readable database and delegates to the overload below.
   */
  public static int getCount(@NonNull Context context, String table) {
    final SQLiteDatabase db = Database.getInstance(context).getReadableDatabase();
    return getCount(db, table);
  }

  /**
   * table is appended right after "FROM", so callers may pass a table name followed by WHERE or
   * JOIN clauses, as insertNews does; "stores WHERE _id = 5" counts that one store. An empty
   * result yields 0.
   */
  public static int getCount(@NonNull SQLiteDatabase db, String table) {
    try (final Cursor c = db.rawQuery("SELECT count(*) FROM " + table, null)) {
      if (c.moveToFirst()) {
        return c.getInt(0);
      }
      return 0;
    }
  }

  /**
   * When the scan names a store (StoreId > 0), setStoreUnlocked favorites it, unlocks it if its
   * unlock mode is 1 and sends both to the backend.
   */
  public static void postBarcodeScanHandling(@NonNull Context context,
                                             @NonNull BarcodeScan barcodeScan) {
    // Update the volatiles after a delay of one second
    Worker.async(context, 1L, TimeUnit.SECONDS, "Volatiles");

    if (barcodeScan.StoreId > 0L) {
      setStoreUnlocked(context, Collections.singletonList(barcodeScan.StoreId));
    }
  }
}
