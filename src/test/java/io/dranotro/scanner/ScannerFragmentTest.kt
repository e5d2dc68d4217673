/*
 * Runs the main activity's scanner fragment against Robolectric's camera shadow. One test writes a
 * generated QR code of a store's unlock URL into a preview frame. It then checks that only that
 * store is unlocked and that its screen opens. The other test checks that a surface created after
 * the activity paused leaves no camera source.
 */
package io.dranotro.scanner

import at.privatra.sdk.bluecodesdk.waitFor
import android.Manifest
import android.hardware.Camera
import android.os.Looper
import android.view.SurfaceView
import android.widget.TextView
import androidx.core.content.edit
import com.dranotro.android.MainActivity
import com.dranotro.android.R
import com.dranotro.android.content.Database
import com.dranotro.android.content.DatabaseHelper
import com.dranotro.android.stores.StoreFragment
import com.dranotro.android.utils.gms.vision.CameraPreview
import com.dranotro.android.utils.gms.vision.CameraSource
import com.google.zxing.BarcodeFormat
import com.google.zxing.qrcode.QRCodeWriter
import io.dranotro.backend.BackendServer
import io.dranotro.common.getPreferences
import io.dranotro.common.openFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import com.dranotro.android.AppTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowCamera
import org.robolectric.util.ReflectionHelpers.getField

@RunWith(AppTestRunner::class)
class ScannerFragmentTest {
    private val app = RuntimeEnvironment.getApplication()
    private val server = BackendServer()

    @After
    fun stopServer() = server.close()

    @Test
    fun decodedQrCodeUnlocksTheStoreAndShowsIt() {
        app.getPreferences().edit(commit = true) { putString("io.dranotro.api.BACKEND_URL", server.url) }
        // Two stores with unlock URLs are inserted so the check below can show that only the
        // scanned one, 17, gets unlocked.
        Database.getInstance(app).writableDatabase.execSQL("INSERT INTO stores (_id, name, unlock_mode, unlock_url)" +
            " VALUES (17, 'Mensa', 1, 'https://dranotro.io/u/17'), (18, 'Cafe', 1, 'https://dranotro.io/u/18')")
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        // The camera shadow has no cameras until one is added, so a back-facing camera 0 is
        // registered here.
        ShadowCamera.addCameraInfo(0, Camera.CameraInfo().apply { facing = Camera.CameraInfo.CAMERA_FACING_BACK })
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        activity.openFragment(ScannerFragment::class)
        // Idling the main looper lets the fragment transaction and view setup run before the
        // preview is looked up.
        shadowOf(Looper.getMainLooper()).idle()
        val preview = activity.findViewById<CameraPreview>(R.id.camera)!!
        preview.surfaceCreated((preview.getChildAt(0) as SurfaceView).holder) // the device creates the surface

        // The camera sees the QR code of store 17's unlock URL
        val source = getField<CameraSource>(preview, "mCameraSource")
        // The frame is built at the preview size the source chose, so it fills a whole frame.
        val (width, height) = source.previewSize!!.let { it.width to it.height }
        val code = QRCodeWriter().encode("https://dranotro.io/u/17", BarcodeFormat.QR_CODE, width, height)
        // An NV21 frame holds width*height luma bytes followed by width*height/2 chroma bytes,
        // e.g. 640x480 gives 460800; chroma 128 leaves the image grey.
        val nv21 = ByteArray(width * height * 3 / 2) { 128.toByte() }
        // Luma is 0 (black) where the QR matrix is set and -1, which is byte 255 (white),
        // elsewhere; the index y*width+x walks row by row.
        for (y in 0 until height) for (x in 0 until width) nv21[y * width + x] = if (code[x, y]) 0 else -1
        shadowOf(getField<Camera>(source, "mCamera")).invokePreviewCallback(nv21)
        val fragments = activity.supportFragmentManager
        // Decoding and unlocking finish later, so the test polls until the container holds a
        // StoreFragment.
        waitFor { fragments.findFragmentById(R.id.fragment_container) is StoreFragment }

        assertEquals("Mensa", activity.findViewById<TextView>(R.id.toolbar_title)!!.text)
        // Of the two inserted stores, only 17 may have is_unlocked set.
        DatabaseHelper.query(app, "SELECT _id FROM stores WHERE is_unlocked = 1 AND _id IN (17, 18)").use {
            assertEquals(listOf(17L), generateSequence { if (it.moveToNext()) it.getLong(0) else null }.toList())
        }
    }

    @Test
    fun aSurfaceCreatedAfterThePauseOpensNoCamera() {
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        ShadowCamera.addCameraInfo(0, Camera.CameraInfo().apply { facing = Camera.CameraInfo.CAMERA_FACING_BACK })
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        controller.get().openFragment(ScannerFragment::class)
        shadowOf(Looper.getMainLooper()).idle()
        val preview = controller.get().findViewById<CameraPreview>(R.id.camera)!!
        // Started before the surface exists, paused before the device creates it
        controller.pause()
        preview.surfaceCreated((preview.getChildAt(0) as SurfaceView).holder)
        assertNull(getField<CameraSource?>(preview, "mCameraSource"))
    }
}
