/*
 * Renders the card onboarding step. A required NextButton is given the pager state, and a card
 * scanner button sits in the optional slot.
 */
package io.dranotro.onboarding.pages

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import com.dranotro.android.R
import io.dranotro.onboarding.CardScannerButton
import io.dranotro.onboarding.NextButton
import io.dranotro.onboarding.OnboardingPage

@Composable
fun CardPage(pagerState: PagerState) {
    // Unlike both balance pages, this page fills optionalButton, so the scanner action appears
    // next to the required button.
    OnboardingPage(drawableResId = R.drawable.ic_onboarding_card,
        titleResId = R.string.onboarding_card_title,
        descriptionResId = R.string.onboarding_card_description,
        requiredButton1 = {
            NextButton(
                buttonResId = R.string.onboarding_card_button, pagerState = pagerState
            )
        },
        optionalButton = {
            CardScannerButton(R.string.onboarding_card_action)
        })
}
