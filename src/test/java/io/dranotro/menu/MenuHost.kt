package io.dranotro.menu

import android.app.Application
import android.os.Bundle
import android.widget.FrameLayout

import androidx.appcompat.app.AppCompatActivity

import com.dranotro.android.R

import dagger.hilt.android.AndroidEntryPoint
import dagger.hilt.android.HiltAndroidApp

/** The tests' Hilt application (the app's own is not built yet). */
@HiltAndroidApp(Application::class)
class MenuTestApp : Hilt_MenuTestApp()

/** A Hilt activity with the main activity's fragment container. */
@AndroidEntryPoint(AppCompatActivity::class)
class MenuHost : Hilt_MenuHost() {
    override fun onCreate(savedInstanceState: Bundle?) {
        setTheme(R.style.AppTheme)
        super.onCreate(savedInstanceState)
        setContentView(FrameLayout(this).apply { id = R.id.fragment_container })
    }
}
