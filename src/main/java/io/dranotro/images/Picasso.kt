package io.dranotro.images

import android.content.Context

import com.squareup.picasso.OkHttp3Downloader
import com.squareup.picasso.Picasso

import io.dranotro.common.getBackend

/**
 * Makes the app's Picasso the one `Picasso.get()` gives, loading through the backend's HTTP client
 * and cache; a second call keeps the first.
 */
fun initPicasso(context: Context) {
    try {
        Picasso.setSingletonInstance(Picasso.Builder(context.applicationContext)
            .downloader(OkHttp3Downloader(context.getBackend().httpClient)).build())
    } catch (e: IllegalStateException) {
        // Already set, e.g. by an earlier start of the app in this process.
    }
}
