/*
 * Sets item offsets for a two-column RecyclerView grid: 24dp margins along the outer edges and
 * 12dp gaps between items.
 */
package com.dranotro.android.utils;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import io.dranotro.common.Contexts;

/**
 * An item decoration that draws large margins in 2-column grid.
 */
public class GridDividerItemDecoration extends RecyclerView.ItemDecoration {

    private final int mMargin;
    private final int mDivider;

    public GridDividerItemDecoration(Context context) {
        mMargin = Contexts.dipToPx(context, 24);
        mDivider = Contexts.dipToPx(context, 12);
    }

    @Override
    public void getItemOffsets(Rect outRect, @NonNull View view, RecyclerView parent, @NonNull RecyclerView.State state) {
        // Zeroing first matters because bottom is only assigned on the last row.
        outRect.setEmpty();

        int position = parent.getChildAdapterPosition(view);

        // Positions fill the grid row by row, two per row, so position 5 is row 2, column 1.
        int row = position / 2;
        int column = position % 2;

        if (row == 0)
            outRect.top = mMargin;
        else
            outRect.top = mDivider;

        // The last row index is (count - 1) / 2. With 5 items it is 2, so item 4 alone gets the
        // bottom margin; with 6 items, items 4 and 5 both get it.
        if (row == (parent.getAdapter().getItemCount() - 1) / 2)
            outRect.bottom = mMargin;

        if (column == 0) {
            outRect.left = mMargin;
            // Each side of an inner edge takes half the divider, so adjacent columns together
            // leave the full 12dp gap.
            outRect.right = mDivider / 2;
        } else {
            outRect.left = mDivider / 2;
            outRect.right = mMargin;
        }
    }
}
