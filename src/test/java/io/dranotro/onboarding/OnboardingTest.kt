/*
 * Checks the onboarding flow end to end and the texts of each onboarding page. The first test
 * expects MainActivity to start OnboardingActivity for a result, then steps through two pages and
 * starts the login flow. It hands the result back to MainActivity, which must then show
 * RegisterFragment with the log-in text, and a second MainActivity must not launch the onboarding
 * again. The second test renders each page composable alone in one OnboardingActivity and looks
 * for every listed string. It then clicks the account page's register button and reads the result
 * the activity set.
 */
package io.dranotro.onboarding

import android.app.Activity
import android.os.Looper

import androidx.activity.compose.setContent
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composable

import com.dranotro.android.MainActivity
import com.dranotro.android.R
import com.dranotro.android.click
import com.dranotro.android.texts

import io.dranotro.account.RegisterFragment
import io.dranotro.onboarding.pages.AccountPage
import io.dranotro.onboarding.pages.BalanceNfcPage
import io.dranotro.onboarding.pages.BalancePage
import io.dranotro.onboarding.pages.CardPage
import io.dranotro.onboarding.pages.MenuPage
import io.dranotro.onboarding.pages.StartPage
import io.dranotro.onboarding.pages.StoresPage
import io.dranotro.onboarding.pages.UnlockPage
import io.dranotro.onboarding.pages.nfcPageActionButton
import io.dranotro.onboarding.pages.regularHauntPageTitle

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import com.dranotro.android.AppTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(AppTestRunner::class)
class OnboardingTest {

    /**
     * Runs every task queued on the main looper, such as recomposition after a click.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun firstStartRunsTheOnboardingAndOpensTheScreenItReturns() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // The intent MainActivity passed to startActivityForResult is reused to build the
        // onboarding.
        val started = shadowOf(main).nextStartedActivityForResult
        assertEquals(OnboardingActivity::class.java.name, started.intent.component!!.className)

        val onboarding = Robolectric.buildActivity(OnboardingActivity::class.java, started.intent).setup().get()
        idle()
        // The on-screen texts double as the failure message, so a miss shows what was shown.
        assertTrue(texts(onboarding.window.decorView).toString(), "Welcome" in texts(onboarding.window.decorView))
        click(onboarding.window.decorView, "Next")
        idle()
        assertTrue(texts(onboarding.window.decorView).toString(), "The menu" in texts(onboarding.window.decorView))

        // After startLoginFlow(true) the activity must be finishing, and the main screen must then
        // show the log-in text in RegisterFragment.
        onboarding.startLoginFlow(true)
        assertTrue(onboarding.isFinishing)
        // Robolectric does not pass results between activities by itself, so the onboarding's code
        // and intent are handed to MainActivity here.
        shadowOf(main).receiveResult(started.intent, shadowOf(onboarding).resultCode, shadowOf(onboarding).resultIntent)
        idle()
        val screen = main.supportFragmentManager.findFragmentById(R.id.fragment_container)
        assertTrue("$screen", screen is RegisterFragment)
        assertTrue(texts(main.window.decorView).toString(), "Log in with the account you already have." in texts(main.window.decorView))

        // Only the first start shows the onboarding
        val again = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        assertNull(shadowOf(again).nextStartedActivityForResult)
    }

    @Test
    fun everyPageShowsItsTexts() {
        val activity = Robolectric.buildActivity(OnboardingActivity::class.java).setup().get()
        // Each page is paired with the string resources it must show; the two helper composables
        // ignore the pager state and are checked like whole pages.
        val pages = listOf<Pair<@Composable (PagerState) -> Unit, List<Int>>>(
            @Composable { it: PagerState -> StartPage(it) } to listOf(R.string.onboarding_start_title, R.string.onboarding_start_description, R.string.button_next),
            @Composable { it: PagerState -> MenuPage(it) } to listOf(R.string.onboarding_menu_title, R.string.onboarding_menu_description),
            @Composable { it: PagerState -> UnlockPage(it) } to listOf(R.string.onboarding_unlock_title, R.string.onboarding_unlock_description),
            @Composable { it: PagerState -> StoresPage(it) } to listOf(R.string.onboarding_stores_title, R.string.onboarding_stores_description),
            @Composable { it: PagerState -> BalancePage(it) } to listOf(R.string.onboarding_balance_title, R.string.onboarding_balance_description, R.string.onboarding_balance_button),
            @Composable { it: PagerState -> BalanceNfcPage(it) } to listOf(R.string.onboarding_balance_nfc_description),
            @Composable { it: PagerState -> CardPage(it) } to listOf(R.string.onboarding_card_title, R.string.onboarding_card_description, R.string.onboarding_card_button, R.string.onboarding_card_action),
            @Composable { _: PagerState -> nfcPageActionButton() } to listOf(R.string.onboarding_nfc_action),
            @Composable { _: PagerState -> regularHauntPageTitle() } to listOf(R.string.onboarding_regular_haunt_title),
            @Composable { it: PagerState -> AccountPage(it) } to listOf(R.string.onboarding_account_title, R.string.skip, R.string.login, R.string.register_now),
        )
        for ((page, strings) in pages) {
            // Each setContent replaces the previous page; rememberPagerState { 2 } gives a pager
            // state with two pages.
            activity.setContent { page(rememberPagerState { 2 }) }
            idle()
            val texts = texts(activity.window.decorView)
            for (string in strings) assertTrue("$texts", activity.getString(string) in texts)
        }

        // The account page's register button ends the onboarding in the registration
        click(activity.window.decorView, "Register now")
        // The account page, rendered last, is still on screen.
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        assertEquals(RegisterFragment::class.java.name, shadowOf(activity).resultIntent.getStringExtra(MainActivity.START_FRAGMENT))
        // getBooleanExtra defaults to true here, so false shows the extra was written as false.
        assertFalse(shadowOf(activity).resultIntent.getBooleanExtra(RegisterFragment.LOGIN, true))
    }
}
