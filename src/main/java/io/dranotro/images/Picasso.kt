package io.dranotro.images

import android.content.Context

import com.squareup.picasso.Picasso

/** Makes the app's Picasso the one `Picasso.get()` gives; a second call keeps the first. */
fun initPicasso(context: Context) {
    try {
        Picasso.setSingletonInstance(Picasso.Builder(context.applicationContext).build())
    } catch (e: IllegalStateException) {
        // Already set, e.g. by an earlier start of the app in this process.
    }
}
