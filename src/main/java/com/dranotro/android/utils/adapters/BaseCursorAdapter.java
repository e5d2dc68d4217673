/*
 * Turns a database cursor into list rows, each inflated from one layout with a view holder kept in
 * the row's tag. newView inflates the row and stores the holder returned by createViewHolder. The
 * final bindView reads that tag back and passes the holder, context and cursor to the subclass's
 * bindView. A subclass that overrides newView must call super, or the tag is never set.
 */
package com.dranotro.android.utils.adapters;

import android.content.Context;
import android.database.Cursor;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.CallSuper;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.cursoradapter.widget.CursorAdapter;

public abstract class BaseCursorAdapter<VH> extends CursorAdapter {
    protected final LayoutInflater mInflater;
    private final int mResourceId;

    protected BaseCursorAdapter(Context c, @LayoutRes int resourceId, Cursor cursor) {
        // Flags of 0 turn on neither auto-requery nor content-observer registration, so new data
        // arrives only through changeCursor or swapCursor.
        super(c, cursor, 0);
        mInflater = LayoutInflater.from(c);
        mResourceId = resourceId;
    }

    @Override
    public Cursor getItem(int position) {
        // The base adapter returns its cursor moved to the given position, so the cast always
        // holds.
        return (Cursor) super.getItem(position);
    }

    @CallSuper
    @Override
    public View newView(@NonNull Context context, @NonNull Cursor cursor, @NonNull ViewGroup parent) {
        // Passing parent supplies its layout params, while attachToRoot false leaves attaching the
        // row to the list.
        final View root = mInflater.inflate(mResourceId, parent, false);
        root.setTag(createViewHolder(root));
        return root;
    }

    @Override
    public final void bindView(@NonNull View root, @NonNull Context context, @NonNull Cursor cursor) {
        bindView((VH) root.getTag(), context, cursor);
    }

    @NonNull
    protected abstract VH createViewHolder(@NonNull View root);

    protected abstract void bindView(@NonNull VH holder, @NonNull Context context, @NonNull Cursor cursor);
}
