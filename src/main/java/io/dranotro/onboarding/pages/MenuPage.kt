/*
 * One onboarding page about the menu. Its picture, title and description come from resources, and
 * its only button moves to the next page or ends the onboarding.
 */
package io.dranotro.onboarding.pages

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import com.dranotro.android.R
import io.dranotro.onboarding.NextButton
import io.dranotro.onboarding.OnboardingPage

@Composable
fun MenuPage(pagerState: PagerState) {
    OnboardingPage(
        drawableResId = R.drawable.ic_onboarding_menu,
        titleResId = R.string.onboarding_menu_title,
        descriptionResId = R.string.onboarding_menu_description,
        requiredButton1 = { NextButton(R.string.button_next, pagerState) })
}
