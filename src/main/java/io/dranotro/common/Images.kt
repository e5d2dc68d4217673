/*
 * Builds camera and gallery intents and turns their results into PNG files in the app's private
 * storage, returning the file names. The camera intent writes to one shared temp file in the
 * external pictures directory, exposed through a FileProvider. saveToDisk reads that file back
 * when the result has no content uri, clip data or bitmap. Images read from a uri are decoded at a
 * power-of-two sample size and rotated by their EXIF orientation before they are written.
 */
package io.dranotro.common

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.net.Uri
import android.os.Environment
import android.provider.MediaStore
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.core.os.BundleCompat
import androidx.exifinterface.media.ExifInterface
import com.dranotro.android.utils.L
import java.io.File
import java.io.FileDescriptor

object Images {

    @JvmStatic
    fun getCaptureIntent(context: Context): Intent {
        val tempFile = getTempFile(context)
        return Intent(MediaStore.ACTION_IMAGE_CAPTURE).also {
            it.putExtra(
                MediaStore.EXTRA_OUTPUT,
                FileProvider.getUriForFile(context, "de.panorama.catering.fileprovider", tempFile)
            )
            it.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
        }
    }

    @JvmStatic
    fun getPickIntent(): Intent =
        Intent(Intent.ACTION_GET_CONTENT).apply {
            type = "image/*"
            addCategory(Intent.CATEGORY_OPENABLE)
        }

    /**
     * Sources are tried in order: a single data uri, then clip items, then an extras bitmap, then
     * the temp file, and the first that applies wins. Clip items are saved as basename_0.png,
     * basename_1.png and so on, the others as basename.png, each replacing any earlier file of
     * that name.
     */
    @JvmStatic
    fun saveToDisk(context: Context, data: Intent?, basename: String): List<String> {

        val dataUri = data?.data
        if (dataUri != null) {
            L.d("Load bitmap from content uri\u2026 ($dataUri)")
            return listOf(
                saveBitmapToFile(
                    context,
                    getScaledBitmap(dataUri, context),
                    "$basename.png"
                )
            )
        }

        val clip = data?.clipData
        if (clip != null) {
            return List(clip.itemCount) { i ->
                val uri = clip.getItemAt(i).uri
                L.d("Load bitmap from clip data\u2026 ($uri)")
                saveBitmapToFile(
                    context,
                    getScaledBitmap(uri, context),
                    "${basename}_$i.png"
                )
            }
        }

        // If the extras hold no "data" bitmap, control falls through to the temp file.
        val extras = data?.extras
        if (extras != null) {
            L.d("Load bitmap from extras\u2026")
            val bmp = BundleCompat.getParcelable(
                extras,
                "data",
                Bitmap::class.java
            )
            if (bmp != null)
                return listOf(
                    saveBitmapToFile(
                        context,
                        bmp,
                        "$basename.png"
                    )
                )
        }

        val temp = getTempFile(context)
        L.d("Load bitmap from temp file\u2026")
        try {
            return listOf(
                saveBitmapToFile(
                    context,
                    getScaledBitmap(Uri.fromFile(temp), context),
                    "$basename.png"
                )
            )
        } finally {
            // The temp file is deleted whether or not decoding succeeded, so a failed capture is
            // not read again on a later call.
            if (temp.exists())
                temp.delete()
        }
    }

    private fun getScaledBitmap(uri: Uri, context: Context): Bitmap {

        val fd = context.contentResolver.openFileDescriptor(uri, "r")

        try {

            val fileDescriptor = fd?.fileDescriptor
            // A bounds-only pass reads the image size without allocating pixels, so the sample
            // size is known before the real decode.
            val boundsOptions = BitmapFactory.Options()
            boundsOptions.inJustDecodeBounds = true
            BitmapFactory.decodeFileDescriptor(fileDescriptor, null, boundsOptions)

            val decodeOptions = BitmapFactory.Options()
            decodeOptions.inJustDecodeBounds = false
            decodeOptions.inSampleSize = calculateSampleSize(boundsOptions, 1000)
            decodeOptions.inPreferredConfig = Bitmap.Config.ARGB_8888
            decodeOptions.inMutable = true
            decodeOptions.inTempStorage = null
            var image = BitmapFactory.decodeFileDescriptor(fileDescriptor, null, decodeOptions)!!

            if (fileDescriptor != null)
                image = rotateBitmap(image, fileDescriptor)

            return image

        } finally {

            fd?.close()
        }

    }

    private fun calculateSampleSize(options: BitmapFactory.Options, maxSize: Int): Int {

        var sampleSize = 1

        // Example: a 4000x3000 image gives halfHeight 1500; since 1500 > 1000 the sample size
        // doubles to 2, then 750 is not above 1000, so the image decodes at 2000x1500.
        if (Math.max(options.outHeight, options.outWidth) > maxSize) {

            val halfHeight: Int = (options.outHeight / 2)

            while ((halfHeight / sampleSize) > maxSize)
                sampleSize *= 2
        }

        return sampleSize
    }

    private fun rotateBitmap(bitmap: Bitmap, descriptor: FileDescriptor): Bitmap {

        val ei = ExifInterface(descriptor)

        val orientation = ei.getAttributeInt(
            ExifInterface.TAG_ORIENTATION,
            ExifInterface.ORIENTATION_UNDEFINED
        )

        // Any other orientation, including flips and undefined, leaves the matrix as identity, so
        // no rotation is applied.
        val matrix = Matrix().apply {
            when (orientation) {
                ExifInterface.ORIENTATION_ROTATE_90 -> postRotate(90f)
                ExifInterface.ORIENTATION_ROTATE_180 -> postRotate(180f)
                ExifInterface.ORIENTATION_ROTATE_270 -> postRotate(270f)
            }
        }

        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true)
    }

    private fun getTempFile(context: Context): File {
        // Only the first external files directory is used, so the capture intent and saveToDisk
        // resolve the same path.
        val path = ContextCompat.getExternalFilesDirs(context, Environment.DIRECTORY_PICTURES)
        return File(path[0], "temp.jpg")
    }

    private fun saveBitmapToFile(context: Context, bitmap: Bitmap, fileName: String): String {
        // MODE_PRIVATE replaces an existing file of the same name; the quality value 100 has no
        // effect on lossless PNG.
        val fos = context.openFileOutput(fileName, Context.MODE_PRIVATE)
        try {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos)
        } finally {
            fos.close()
        }

        return fileName
    }

}
