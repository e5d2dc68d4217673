/*
 * Behaves as a plain AppCompatTextView; with only the (Context, AttributeSet) constructor it is
 * made by inflating a layout, not from a bare context.
 */
package com.dranotro.android.utils.widgets;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

/**
 * One entry of the navigation drawer.
 */
public class DrawerItemView extends AppCompatTextView {

    public DrawerItemView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }
}
