package io.dranotro.onboarding

import android.content.Intent
import android.os.Bundle

import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.lightColors
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.fragment.app.FragmentActivity

import com.dranotro.android.MainActivity
import com.dranotro.android.R
import com.dranotro.android.Setup

import io.dranotro.account.RegisterFragment

/**
 * The first start: the pages of [Setup.getOnboardingScreens] in a pager. It ends with the last
 * page, or with the screen it returns to the main activity ([MainActivity.START_FRAGMENT]).
 */
class OnboardingActivity : FragmentActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val screens = Setup.getOnboardingScreens(this)
        setContent {
            OnboardingTheme {
                val pagerState = rememberPagerState { screens.size }
                HorizontalPager(pagerState, Modifier.fillMaxSize()) { screens[it](pagerState) }
            }
        }
    }

    /** Ends the onboarding in the login screen ([login]) or the registration. */
    fun startLoginFlow(login: Boolean) {
        setResult(RESULT_OK, Intent()
            .putExtra(MainActivity.START_FRAGMENT, Setup.LOGIN_FRAGMENT.name)
            .putExtra(RegisterFragment.LOGIN, login))
        finish()
    }
}

/** The app's colours for the onboarding pages. */
@androidx.compose.runtime.Composable
internal fun OnboardingTheme(content: @androidx.compose.runtime.Composable () -> Unit) {
    MaterialTheme(lightColors(primary = colorResource(R.color.toolbar_background), secondary = colorResource(R.color.accent))) {
        Surface(Modifier.fillMaxSize(), content = content)
    }
}
