/*
 * Tests several app parts with native graphics: hint activities and their results, the tag filter
 * dialog, picking and uploading a profile picture against a local BackendServer, the browser
 * fragment and the map's location layer. JUnit makes a new instance for each test, so each test
 * gets its own resumed FragmentActivity and server. The server is closed after each test.
 */
package com.dranotro.android.utils

import android.Manifest
import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.os.Looper
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.ImageView
import androidx.activity.ComponentActivity
import androidx.appcompat.app.AlertDialog
import androidx.core.content.edit
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import at.privatra.sdk.bluecodesdk.waitFor
import com.dranotro.android.R
import com.dranotro.android.content.DatabaseHelper
import com.dranotro.android.databinding.HintBinding
import com.dranotro.android.utils.backend.content.Tag
import com.dranotro.android.utils.gms.maps.MapUtils
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.internal.IGoogleMapDelegate
import com.squareup.picasso.Callback
import com.squareup.picasso.Picasso
import io.dranotro.backend.BackendServer
import io.dranotro.common.HintActivity
import io.dranotro.common.Images
import io.dranotro.common.getBackend
import io.dranotro.common.getPreferences
import io.dranotro.common.loadUrl
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import com.dranotro.android.AppTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowLinux
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.time.Duration
import java.io.FileDescriptor
import java.lang.reflect.Proxy

@RunWith(AppTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = [AppPartsTest.LinuxWithDup::class])
class AppPartsTest {
    /** Robolectric leaves the native dup() that ExifInterface calls on the picked file's descriptor empty. */
    @Implements(className = "libcore.io.Linux", isInAndroidSdk = false)
    class LinuxWithDup : ShadowLinux() {
        /**
         * Returns the same descriptor instead of a copy, so the caller can still read the file
         * through it.
         */
        @Implementation
        fun dup(fd: FileDescriptor): FileDescriptor = fd
    }

    private val app = RuntimeEnvironment.getApplication()
    private val server = BackendServer()
    private val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()

    @After
    fun stopServer() = server.close()

    /**
     * Builds a hint activity for the given id and takes it through setup to the resumed state.
     */
    private fun hint(id: String): Activity = Robolectric.buildActivity(HintActivity::class.java,
        Intent(app, HintActivity::class.java).putExtra("com.dranotro.android.HINT_ID", id)).setup().get()

    @Test
    fun hintShowsItsButtonsAndReportsTheChoice() {
        val hint = hint("welcome")
        val b = HintBinding.bind(hint.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0))
        assertEquals(listOf("Welcome", "Show me", "Later", "Skip"), listOf(b.title, b.button1, b.button2, b.skip).map { it.text.toString() })
        b.button2.performClick()
        // The second button, Later, finishes the hint with RESULT_OK.
        assertEquals(Activity.RESULT_OK, shadowOf(hint).resultCode)

        val skipped = hint("welcome")
        skipped.findViewById<android.view.View>(R.id.skip)!!.performClick()
        val unknown = hint("unknown")
        // The skip button and an unknown id both end the hint as cancelled.
        for (a in listOf(skipped, unknown)) assertTrue(a.isFinishing && shadowOf(a).resultCode == Activity.RESULT_CANCELED)
    }

    @Test
    fun backDoesNotLeaveTheHint() {
        val hint = hint("welcome") as ComponentActivity
        hint.onBackPressedDispatcher.onBackPressed()
        assertFalse(hint.isFinishing)
    }

    @Test
    fun tagFilterKeepsAndResetsTheChoice() {
        fun tag(id: Long, name: String, parent: Long?) = Tag().apply { Id = id; Name = name; TagIds = parent?.let { listOf(it) } }
        DatabaseHelper.insertTags(app, listOf(tag(1, "Filter", null), tag(2, "Diet", 1), tag(3, "Vegan", 2), tag(4, "Vegetarian", 2)))
        // Picasso allows only one singleton, so setting it a second time throws
        // IllegalStateException, which is ignored here.
        try { Picasso.setSingletonInstance(Picasso.Builder(app).build()) } catch (_: IllegalStateException) {}
        val chosen = mutableListOf<Set<Long>>()
        for (button in listOf(DialogInterface.BUTTON_POSITIVE, DialogInterface.BUTTON_NEUTRAL)) {
            // Round one starts with 4 (Vegetarian) chosen and confirms with the positive button,
            // which stores and reports {4}. Round two starts from the stored {4}, and the neutral
            // button resets it, which stores and reports an empty set.
            val dialog = TagsFilterDialog(activity, "Filter", "filter", Tags.getFilterTagIds(app, "filter").takeIf { chosen.isNotEmpty() } ?: setOf(4L)) { chosen += it }
            dialog.show()
            dialog.getButton(button).performClick()
            // Idling runs the dialog's posted work before the stored ids are compared.
            shadowOf(Looper.getMainLooper()).idle()
            assertEquals(chosen.last(), Tags.getFilterTagIds(app, "filter"))
        }
        assertEquals(listOf(setOf(4L), emptySet<Long>()), chosen)
    }

    @Test
    fun pickedImageIsSavedScaledAndUploadedAsProfilePicture() {
        app.getPreferences().edit(commit = true) {
            putString("io.dranotro.api.BACKEND_URL", server.url)
            putString("io.dranotro.api.ME", """{"UserInfo":{"Name":"Ann"}}""")
        }
        // The backend is fetched once the preferences hold the server URL and a cached profile.
        app.getBackend()
        val picked = File(app.cacheDir, "picked.png")
        // The picked image is 1200 by 2400 pixels, and the saved copy is expected at half that
        // size, 600 by 1200.
        picked.outputStream().use { Bitmap.createBitmap(1200, 2400, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        val data = Intent().setData(Uri.fromFile(picked))
        assertEquals(listOf("pick.png"), Images.saveToDisk(app, data, "pick"))
        val saved = BitmapFactory.decodeFile(app.getFileStreamPath("pick.png").path)
        assertEquals(600 to 1200, saved.width to saved.height)

        // The upload runs in the background. Once it ends, the profile URL points at the server's
        // Me/ProfileImage.
        ProfileImageUtils.uploadProfileImage(activity, Activity.RESULT_OK, data)
        waitFor { ProfileImageUtils.getProfileImageUrl(app) != null }
        assertEquals("${server.url}Me/ProfileImage", ProfileImageUtils.getProfileImageUrl(app))
        // the kept URL loads the picture back into a view
        val view = ImageView(activity).apply { layout(0, 0, 60, 120) }
        var shown: Bitmap? = null
        view.loadUrl(ProfileImageUtils.getProfileImageUrl(app), android.R.color.transparent, object : Callback {
            override fun onSuccess() { shown = (view.drawable as BitmapDrawable).bitmap }
            // A failed load throws, which fails the test.
            override fun onError(e: Exception) = throw e
        })
        // Picasso delivers its results in batches, after a delay on the (paused) clock
        waitFor { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); shown != null }
        assertEquals(60 to 120, shown!!.width to shown!!.height)

        ProfileImageUtils.resetProfileImage(activity)
        waitFor { ProfileImageUtils.getProfileImageUrl(app) == null }
        // The reset clears both the cached URL and the picture held by the server.
        assertNull(server.profileImage)

        // the backend gone: the background task's error becomes a toast
        app.getBackend().setCachedProfileImageUrl("kept")
        server.close()
        ProfileImageUtils.resetProfileImage(activity)
        waitFor { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("No connection. Please try again.", ShadowToast.getTextOfLatestToast())
        // A failed reset leaves the cached URL as it was.
        assertEquals("kept", ProfileImageUtils.getProfileImageUrl(app))
    }

    @Test
    fun browserLoadsTheUrlWithAScheme() {
        for ((url, loaded) in listOf("example.com" to "http://example.com", "https://example.com/a" to "https://example.com/a")) {
            val fragment = BrowserFragment().apply { arguments = bundleOf("com.dranotro.android.URL" to url, "com.dranotro.android.TITLE" to "T") }
            // replace makes each round's fragment take over the content view from the previous
            // one.
            activity.supportFragmentManager.beginTransaction().replace(android.R.id.content, fragment).commitNow()
            assertEquals(loaded, shadowOf(fragment.requireView().findViewById<WebView>(R.id.webview)).lastLoadedUrl)
        }
        assertFalse(activity.isFinishing)
    }

    @Test
    fun mapShowsMyLocationOnlyWithThePermission() {
        val enabled = mutableListOf<Any?>()
        // The proxy delegate records each setMyLocationEnabled argument and returns null for every
        // call.
        val map = GoogleMap(Proxy.newProxyInstance(javaClass.classLoader, arrayOf(IGoogleMapDelegate::class.java)) { _, method, args ->
            if (method.name == "setMyLocationEnabled") enabled += args[0]
            null
        } as IGoogleMapDelegate)
        MapUtils.prepareGoogleMap(app, map)
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        MapUtils.prepareGoogleMap(app, map)
        // Only one entry, true: the call without the permission did not touch the location layer
        // at all, and the call with it enabled the layer.
        assertEquals(listOf<Any?>(true), enabled)
    }
}
