/*
 * A vertical LinearLayout that fills itself from the offer_circle binding while it is constructed,
 * so its child views exist once the constructor returns.
 */
package com.dranotro.android.utils.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dranotro.android.databinding.OfferCircleBinding;

/**
 * The circle of an offer: prefix, head and subhead (offer_circle).
 */
public class OfferCircleView extends LinearLayout {

    public OfferCircleView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        // Passing this as parent attaches the layout's views to this view directly; the binding
        // object itself is not kept.
        OfferCircleBinding.inflate(LayoutInflater.from(context), this);
    }
}
