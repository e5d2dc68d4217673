/*
 * Turns an image reference into a PNG data-URI string off the main thread. The public suspend
 * function resolves the reference through loadBitmap and then encodeToBase64. Any exception along
 * that path is logged and gives null, as does a blank reference or an image that cannot be
 * decoded.
 */
package at.privatra.sdk.bluecodesdk.rust.extenstions

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.util.Base64
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.graphics.drawable.toBitmap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import timber.log.Timber
import java.io.ByteArrayOutputStream
import java.net.URL

suspend fun Context.encodeImageAtUrlToBase64(url: String?): String? = withContext(Dispatchers.IO) {
    return@withContext try {
        loadBitmap(context = this@encodeImageAtUrlToBase64, url = url)?.let { bitmap ->
            bitmap.encodeToBase64()
        }
    } catch (exception: Exception) {
        Timber.e(exception, "Failed to get base64 string from icon url.")
        null
    }
}

/**
 * Picks the source by URL form. A resource URL must end in a numeric id after the package prefix,
 * or toInt throws and the caller returns null. Anything else is fetched as a remote URL.
 */
private fun loadBitmap(context: Context, url: String?): Bitmap? {
    return when {
        url.isNullOrBlank() -> null
        url.startsWith("android.resource://") -> {
            val resourceId = url.removePrefix("android.resource://${context.packageName}/").toInt()
            AppCompatResources.getDrawable(context, resourceId)?.toBitmap()
        }
        // The path after the asset host is opened from the bundled assets folder.
        url.contains("https://appassets.androidplatform.net/assets/") -> {
            val assetUrl = url.removePrefix("https://appassets.androidplatform.net/assets/")
            context.assets.open(assetUrl).use(BitmapFactory::decodeStream)
        }
        else -> URL(url).openStream().use(BitmapFactory::decodeStream)
    }
}

private fun Bitmap.encodeToBase64(): String? {
    return try {
        val outputStream = ByteArrayOutputStream()
        // PNG is lossless, so the quality value 100 has no effect on the output.
        compress(Bitmap.CompressFormat.PNG, 100, outputStream)
        val encodedImage = outputStream.toByteArray()
        // Newlines that Base64.DEFAULT inserts are stripped below, so the data URI is a single
        // line; a space follows the comma.
        val encodedString: String = Base64.encodeToString(encodedImage, Base64.DEFAULT)
        "data:image/png;base64, $encodedString".replace("\n", "")
    } catch (exception: Exception) {
        Timber.e(exception, "Failed to encode bitmap to base64.")
        null
    }
}
