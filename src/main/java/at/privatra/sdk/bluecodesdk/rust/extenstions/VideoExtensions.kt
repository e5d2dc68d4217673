/*
 * Reads a video from an app resource or a bundled asset and returns it as an MP4 data-URI string,
 * running on the IO dispatcher. openVideoStream opens only these local sources. encodeToBase64
 * closes the stream, applies a size cap and encodes the bytes. Exceptions are logged and give
 * null.
 */
package at.privatra.sdk.bluecodesdk.rust.extenstions

import android.content.Context
import android.util.Base64
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import timber.log.Timber
import java.io.ByteArrayOutputStream
import java.io.InputStream

suspend fun Context.encodeVideoAtUrlToBase64(url: String): String? = withContext(Dispatchers.IO) {
    return@withContext try {
        openVideoStream(context = this@encodeVideoAtUrlToBase64, url = url)?.encodeToBase64()
    } catch (exception: Exception) {
        Timber.e(exception, "Failed to get base64 string from video url.")
        null
    }
}

/**
 * Unlike the image loader, remote URLs fall through to the else branch and give null. A
 * non-numeric resource id throws and is caught by the caller.
 */
private fun openVideoStream(context: Context, url: String?): InputStream? {
    return when {
        url.isNullOrBlank() -> null

        url.startsWith("android.resource://") -> {
            val resourceId = url.removePrefix("android.resource://${context.packageName}/").toInt()
            context.resources.openRawResource(resourceId)
        }
        url.contains("https://appassets.androidplatform.net/assets/") -> context.assets.open(url.removePrefix("https://appassets.androidplatform.net/assets/"))
        else -> null
    }
}

private fun InputStream.encodeToBase64(): String? {
    return try {
        use {
            val outputStream = ByteArrayOutputStream()
            // copyTo returns the number of bytes copied, which is checked against the cap; a file
            // of 10 MiB plus one byte gives null.
            val writtenBytes = copyTo(outputStream)
            val maxSize = 10 * 1024 * 1024L

            if (writtenBytes > maxSize) {
                null // Videos above 10 MiB are not encoded.
            } else {
                val encodedVideo = outputStream.toByteArray()
                // Unlike the image path, the newlines produced by Base64.DEFAULT are kept in this
                // string.
                val videoString: String = Base64.encodeToString(encodedVideo, Base64.DEFAULT)
                "data:video/mp4;base64, $videoString"
            }
        }
    } catch (exception: Exception) {
        Timber.e(exception, "Failed to encode bitmap to base64.")
        null
    }
}
