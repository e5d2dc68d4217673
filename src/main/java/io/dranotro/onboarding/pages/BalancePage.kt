/*
 * Renders the balance onboarding step with its drawable, title and description. Its only button is
 * a required NextButton that is given the shared pager state.
 */
package io.dranotro.onboarding.pages

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import com.dranotro.android.R
import io.dranotro.onboarding.NextButton
import io.dranotro.onboarding.OnboardingPage

@Composable
fun BalancePage(pagerState: PagerState) {
    OnboardingPage(drawableResId = R.drawable.ic_onboarding_balance,
        titleResId = R.string.onboarding_balance_title,
        descriptionResId = R.string.onboarding_balance_description,
        requiredButton1 = {
            NextButton(
                buttonResId = R.string.onboarding_balance_button, pagerState = pagerState
            )
        })
}
