/*
 * Loads a remote image into an ImageView through Picasso's shared instance, either fitted inside
 * the view or cropped to fill it, with a placeholder while it loads. A null or empty URL cancels
 * any pending request for the view and shows the placeholder instead, so an earlier request cannot
 * later overwrite it.
 */
@file:JvmName("ImageViews")

package io.dranotro.common

import android.widget.ImageView
import androidx.annotation.DrawableRes
import com.squareup.picasso.Callback
import com.squareup.picasso.Picasso
import com.squareup.picasso.Transformation

@JvmOverloads
fun ImageView.loadUrl(
    url: String?,
    @DrawableRes placeholder: Int,
    callback: Callback? = null,
    vararg transformations: Transformation?
) {
    if (url.isNullOrEmpty()) {
        clearUrl(placeholder)
        return
    }
    Picasso.get().load(url).apply {
        this.placeholder(placeholder)
        centerInside()
        fit()
        // Null transformations are dropped before they are handed to Picasso; fit() defers the
        // load until the view has been measured.
        transform(transformations.filterNotNull())
            .into(this@loadUrl, callback)
    }
}

@JvmOverloads
fun ImageView.loadCroppedUrl(
    url: String?,
    @DrawableRes placeholder: Int,
    callback: Callback? = null,
    vararg transformations: Transformation?
) {
    if (url.isNullOrEmpty()) {
        clearUrl(placeholder)
        return
    }
    Picasso.get().load(url).apply {
        this.placeholder(placeholder)
        centerCrop()
        fit()
        transform(transformations.filterNotNull())
            .into(this@loadCroppedUrl, callback)
    }
}

@JvmOverloads
fun ImageView.clearUrl(@DrawableRes drawableRes: Int = android.R.color.transparent) {
    Picasso.get().cancelRequest(this)
    setImageResource(drawableRes)
}
