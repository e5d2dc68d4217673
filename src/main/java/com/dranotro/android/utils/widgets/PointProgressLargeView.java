/*
 * A vertical LinearLayout that inflates point_progress_large into itself during construction, so
 * the children are there before any caller touches the view.
 */
package com.dranotro.android.utils.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dranotro.android.databinding.PointProgressLargeBinding;

/**
 * The large point progress of an offer (point_progress_large).
 */
public class PointProgressLargeView extends LinearLayout {

    public PointProgressLargeView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        // The views attach straight to this layout; the returned binding is dropped, so children
        // are found by id later.
        PointProgressLargeBinding.inflate(LayoutInflater.from(context), this);
    }
}
