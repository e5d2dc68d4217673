/*
 * One onboarding page about the stores. Its picture, title and description come from resources,
 * and its only button moves to the next page or ends the onboarding.
 */
package io.dranotro.onboarding.pages

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import com.dranotro.android.R
import io.dranotro.onboarding.NextButton
import io.dranotro.onboarding.OnboardingPage

@Composable
fun StoresPage(pagerState: PagerState) {
    OnboardingPage(
        drawableResId = R.drawable.ic_onboarding_stores,
        titleResId = R.string.onboarding_stores_title,
        descriptionResId = R.string.onboarding_stores_description,
        requiredButton1 = { NextButton(R.string.button_next, pagerState) })
}
