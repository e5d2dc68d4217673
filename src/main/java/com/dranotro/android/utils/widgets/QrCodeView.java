/*
 * Behaves as a plain AppCompatImageView; the image is set through the inherited ImageView setters,
 * and the lone constructor is the inflation one.
 */
package com.dranotro.android.utils.widgets;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

/**
 * Shows a QR code image.
 */
public class QrCodeView extends AppCompatImageView {

    public QrCodeView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }
}
