/*
 * A vertical LinearLayout holding the scan_details views, which the constructor inflates straight
 * into it when the view is built from a layout file.
 */
package com.dranotro.android.utils.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dranotro.android.databinding.ScanDetailsBinding;

/**
 * The positions and returns of a scan (scan_details).
 */
public class ScanDetailsView extends LinearLayout {

    public ScanDetailsView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        // The inflated views become this layout's children; no reference to the binding is kept.
        ScanDetailsBinding.inflate(LayoutInflater.from(context), this);
    }
}
