/*
 * A vertical LinearLayout that stacks the stores_pager views, inflated into it during construction
 * so the header and pager exist at once.
 */
package com.dranotro.android.utils.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dranotro.android.databinding.StoresPagerBinding;

/**
 * A header above a pager of stores (stores_pager).
 */
public class StoresPager extends LinearLayout {

    public StoresPager(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        // The views attach to this layout directly; the returned binding is not kept.
        StoresPagerBinding.inflate(LayoutInflater.from(context), this);
    }
}
