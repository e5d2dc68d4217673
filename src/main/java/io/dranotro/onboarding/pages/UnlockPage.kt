/*
 * The onboarding page about unlocking. Its only button goes to the next page or, if this is the
 * last page, ends the onboarding.
 */
package io.dranotro.onboarding.pages

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import com.dranotro.android.R
import io.dranotro.onboarding.NextButton
import io.dranotro.onboarding.OnboardingPage

@Composable
fun UnlockPage(pagerState: PagerState) {
    OnboardingPage(
        drawableResId = R.drawable.ic_onboarding_unlock,
        titleResId = R.string.onboarding_unlock_title,
        descriptionResId = R.string.onboarding_unlock_description,
        requiredButton1 = { NextButton(R.string.button_next, pagerState) })
}
