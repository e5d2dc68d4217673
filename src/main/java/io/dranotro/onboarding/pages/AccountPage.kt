/*
 * Builds the account step of the onboarding pager. Skip is a NextButton that is given the pager
 * state. Register and login both look up the hosting OnboardingActivity and call its
 * startLoginFlow, and they differ only in the flag they pass.
 */
package io.dranotro.onboarding.pages

import android.content.ContextWrapper
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import com.dranotro.android.R
import io.dranotro.onboarding.NextButton
import io.dranotro.onboarding.OnboardingActivity
import io.dranotro.onboarding.OnboardingButton
import io.dranotro.onboarding.OnboardingPage

/**
 * Both action slots read LocalContext during composition. This page must therefore be composed
 * under an OnboardingActivity, directly or through wrapper contexts.
 */
@Composable
fun AccountPage(pagerState: PagerState) {
    OnboardingPage(
        drawableResId = R.drawable.ic_onboarding_account,
        titleResId = R.string.onboarding_account_title,
        descriptionResId = R.string.onboarding_account_description,
        requiredButton1 = { NextButton(R.string.skip, pagerState) },
        optionalButton = {
            // Unwrap context wrappers until the hosting onboarding activity is reached
            var context = LocalContext.current
            while (context !is OnboardingActivity) {
                // A context that is neither the activity nor a ContextWrapper makes requireNotNull
                // throw IllegalArgumentException. An Activity is itself a ContextWrapper, so the
                // loop stops at the first OnboardingActivity in the chain.
                context = requireNotNull(context as? ContextWrapper).baseContext
            }
            val onboardingActivity = context
            OnboardingButton(
                buttonResId = R.string.register_now,
                onClick = { onboardingActivity.startLoginFlow(false) })
        },
        requiredButton2 = {
            // Unwrap context wrappers until the hosting onboarding activity is reached
            var context = LocalContext.current
            while (context !is OnboardingActivity) {
                // This is the same walk as in the optional slot. Register passes false here and
                // login passes true.
                context = requireNotNull(context as? ContextWrapper).baseContext
            }
            val onboardingActivity = context
            OnboardingButton(
                buttonResId = R.string.login,
                onClick = { onboardingActivity.startLoginFlow(true) })
        }
    )
}
