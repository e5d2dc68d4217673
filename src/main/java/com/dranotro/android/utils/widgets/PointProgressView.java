/*
 * A vertical LinearLayout whose children come from the point_progress binding, inflated into it as
 * soon as the view is constructed from XML.
 */
package com.dranotro.android.utils.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dranotro.android.databinding.PointProgressBinding;

/**
 * The point progress of an offer (point_progress).
 */
public class PointProgressView extends LinearLayout {

    public PointProgressView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        // This layout becomes the parent of the inflated views; the binding itself is not stored.
        PointProgressBinding.inflate(LayoutInflater.from(context), this);
    }
}
