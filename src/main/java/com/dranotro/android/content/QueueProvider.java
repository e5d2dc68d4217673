/*
 * Exposes the queue table of the shared Database through a ContentProvider at CONTENT_URI. Each
 * call passes its projection, selection, arguments and values straight to SQLite. Only insert uses
 * the Uri, to build its result, so every Uri that reaches this provider addresses the same table.
 */
package com.dranotro.android.content;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * The queue of work the app still has to hand to the backend (for example a new barcode scan), a
 * row each with its {@code type} and the {@code reference_id} of what it is about.
 */
public class QueueProvider extends ContentProvider {

    public static final String AUTHORITY = "de.panorama.catering.queue";
    public static final Uri CONTENT_URI = Uri.parse("content://" + AUTHORITY + "/queue");

    @Override
    public boolean onCreate() {
        // No database is opened here; each call gets the helper from Database.getInstance and
        // opens the database then.
        return true;
    }

    @Override
    public Cursor query(@NonNull Uri uri, @Nullable String[] projection, @Nullable String selection,
                        @Nullable String[] selectionArgs, @Nullable String sortOrder) {
        return Database.getInstance(getContext()).getReadableDatabase()
                .query("queue", projection, selection, selectionArgs, null, null, sortOrder);
    }

    @Override
    public Uri insert(@NonNull Uri uri, @Nullable ContentValues values) {
        // The result is CONTENT_URI with the new row id appended, for example /7; a failed insert
        // gives id -1.
        final long id = Database.getInstance(getContext()).getWritableDatabase().insert("queue", null, values);
        return ContentUris.withAppendedId(CONTENT_URI, id);
    }

    @Override
    public int update(@NonNull Uri uri, @Nullable ContentValues values, @Nullable String selection,
                      @Nullable String[] selectionArgs) {
        // Returns the number of rows changed; a null selection matches every row.
        return Database.getInstance(getContext()).getWritableDatabase().update("queue", values, selection, selectionArgs);
    }

    @Override
    public int delete(@NonNull Uri uri, @Nullable String selection, @Nullable String[] selectionArgs) {
        return Database.getInstance(getContext()).getWritableDatabase().delete("queue", selection, selectionArgs);
    }

    @Override
    public String getType(@NonNull Uri uri) {
        // A directory type: any Uri stands for the whole queue.
        return "vnd.android.cursor.dir/vnd.de.panorama.catering.queue";
    }
}
