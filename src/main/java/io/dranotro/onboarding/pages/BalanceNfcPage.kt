/*
 * Shows the balance step for the NFC variant. It reuses the balance title and button text but uses
 * the camera drawable and an NFC description, with one required button that is given the pager
 * state.
 */
package io.dranotro.onboarding.pages

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import com.dranotro.android.R
import io.dranotro.onboarding.NextButton
import io.dranotro.onboarding.OnboardingPage

@Composable
fun BalanceNfcPage(pagerState: PagerState) {
    OnboardingPage(
        drawableResId = R.drawable.ic_onboarding_camera,
        titleResId = R.string.onboarding_balance_title,
        descriptionResId = R.string.onboarding_balance_nfc_description,
        requiredButton1 = {
            NextButton(
                buttonResId = R.string.onboarding_balance_button, pagerState = pagerState
            )
        })
}
