/*
 * Stores tag filter selections as JSON arrays of ids in shared preferences, and queries the tag
 * hierarchy in the local database. In tagtaglookup, tag_id is the parent tag and tagged_id the
 * child. storetaglookup links stores to tags. Each query returns an open cursor that the caller
 * has to close.
 */
package com.dranotro.android.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dranotro.android.content.DatabaseHelper;
import com.squareup.moshi.JsonAdapter;

import io.dranotro.common.Contexts;
import io.dranotro.moshi.Lexi;
import io.dranotro.moshi.MoshiTypes;

import java.util.Set;

public final class Tags {

    /**
     * Both accessors are static synchronized, so reads and writes lock on the class and never
     * interleave. A missing key is read as "[]", an empty set.
     */
    @Nullable
    public static synchronized Set<Long> getFilterTagIds(@NonNull Context context, @NonNull String key) {
        JsonAdapter<Set<Long>> adapter = Lexi.Moshi.adapter(MoshiTypes.SetLong);

        return Lexi.fromJson(adapter, Contexts.getPreferences(context).getString(key, "[]"));
    }

    public static synchronized void setFilterTagIds(@NonNull Context context, @NonNull String key, @Nullable Set<Long> tagIds) {
        JsonAdapter<Set<Long>> adapter = Lexi.Moshi.adapter(MoshiTypes.SetLong);

        SharedPreferences.Editor editor = Contexts.getPreferences(context).edit();

        // Null removes the key, so the next read falls back to "[]". An empty set is stored as
        // "[]".
        if (tagIds != null)
            editor.putString(key, adapter.toJson(tagIds));
        else
            editor.remove(key);

        // apply updates the in-memory preferences at once and writes them to disk later.
        editor.apply();
    }

    /**
     * Builds a clause to append to a store query whose store alias is s. For ids {3, 7} it returns
     * " AND s._id IN (SELECT DISTINCT store_id FROM storetaglookup WHERE tag_id IN (3, 7))". A
     * null or empty set returns "", meaning no filter.
     */
    public static String getFilterQueryForStores(Set<Long> tagIds) {
        if (tagIds != null && !tagIds.isEmpty()) {
            return " AND s._id IN (SELECT DISTINCT store_id" +
                    " FROM storetaglookup" +
                    " WHERE tag_id IN (" + TextUtils.join(", ", tagIds) + "))";
        } else
            return "";
    }

    /**
     * Returns the direct children of a tag, ordered by order_index and then by name.
     */
    public static Cursor getForTag(Context context, long tagId) {
        return DatabaseHelper.query(context, "SELECT t.* " +
                "FROM tags t " +
                "JOIN tagtaglookup l ON l.tagged_id = t._id " +
                "WHERE l.tag_id = ? " +
                "ORDER BY t.order_index, t.name ASC", new String[]{String.valueOf(tagId)});
    }

    public static Cursor getForTagByName(Context context, String tagName) {
        // The parent is looked up by name. If no tag has that name, the subquery yields NULL and
        // the cursor is empty.
        return DatabaseHelper.query(context, "SELECT t.* " +
                "FROM tags t " +
                "JOIN tagtaglookup l ON l.tagged_id = t._id " +
                "WHERE l.tag_id = " +
                "(SELECT _id FROM tags WHERE name = ?) " +
                "ORDER BY t.order_index, t.name ASC", new String[]{tagName});
    }

    public static Cursor getForStoreByName(Context context, long storeId, String tagName) {
        // Returns children of the named tag that are also linked to the given store. SELECT * also
        // returns the columns of both lookup tables.
        return DatabaseHelper.query(context, "SELECT * " +
                        "FROM tags t " +
                        "JOIN storetaglookup l1 ON l1.store_id = ? AND l1.tag_id = t._id " +
                        "JOIN tagtaglookup l2 ON l2.tagged_id = t._id " +
                        "WHERE l2.tag_id = " +
                        "(SELECT _id FROM tags WHERE name = ?) " +
                        "ORDER BY t.order_index, t.name ASC",
                new String[]{String.valueOf(storeId), tagName});
    }
}
