/*
 * Runs the app against a local BackendServer and builds the launch activity, then the onboarding
 * activity it asked to start. For each one it prints the visible texts and saves a PNG of the
 * window. show idles the main looper before reading or drawing, so work posted during setup has
 * already run.
 */
package com.dranotro.android

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper

import androidx.core.content.edit

import io.dranotro.backend.BackendServer
import io.dranotro.common.getPreferences
import io.dranotro.onboarding.OnboardingActivity

import java.io.File

import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * The README's start command (not part of the test run): starts the app on the backend stand-in,
 * shows the launcher activity and then the onboarding it opens; prints their texts and writes
 * screenshots to target/start-*.png.
 */
@RunWith(AppTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class StartApp {

    @Test
    fun start() = BackendServer().use { server ->
        val app = RuntimeEnvironment.getApplication()
        // The backend URL is stored before any activity exists, so the app's calls go to the local
        // server. The use block closes that server at the end.
        app.getPreferences().edit(commit = true) { putString("io.dranotro.api.BACKEND_URL", server.url) }
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        val main = Robolectric.buildActivity(MainActivity::class.java, launch).setup().get()
        show("main", main)
        // Robolectric records the started activity without creating it, so the onboarding activity
        // is built by hand from the recorded intent.
        val onboarding = shadowOf(main).nextStartedActivityForResult.intent
        show("onboarding", Robolectric.buildActivity(OnboardingActivity::class.java, onboarding).setup().get())
    }

    private fun show(name: String, activity: Activity) {
        shadowOf(Looper.getMainLooper()).idle()
        val view = activity.window.decorView
        println("== $name (${activity.javaClass.name}): ${texts(view)}")
        // The bitmap takes the decor view's laid-out size. The qualifiers give 360 by 640 dp at
        // xhdpi, which is two pixels per dp, so a full-screen window is 720 by 1280 pixels.
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        val file = File("target/start-$name.png")
        // The path is relative to the working directory. PNG is lossless, so the quality value 100
        // has no effect.
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("   screenshot: ${file.absolutePath}")
    }
}
