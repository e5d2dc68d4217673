/*
 * Builds the onboarding pages in Compose. OnboardingPage lays out the picture, the texts and the
 * buttons. NextButton moves the pager on, or finishes the hosting activity on the last page.
 * CardScannerButton scans a card and then hands over to the login. Both buttons find their
 * OnboardingActivity by walking the context wrappers, so they only work inside that activity.
 */
package io.dranotro.onboarding

import android.content.Context
import android.content.ContextWrapper

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.pager.PagerState
import androidx.compose.material.Button
import androidx.compose.material.MaterialTheme
import androidx.compose.material.OutlinedButton
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.journeyapps.barcodescanner.ScanContract
import com.journeyapps.barcodescanner.ScanOptions

import androidx.activity.compose.rememberLauncherForActivityResult

import kotlinx.coroutines.launch

/**
 * One onboarding page: a picture, a title, a description, and its buttons below (the optional
 * one first, then [requiredButton1], then [requiredButton2]).
 */
@Composable
fun OnboardingPage(
    @DrawableRes drawableResId: Int,
    @StringRes titleResId: Int,
    @StringRes descriptionResId: Int,
    requiredButton1: @Composable () -> Unit,
    optionalButton: (@Composable () -> Unit)? = null,
    requiredButton2: (@Composable () -> Unit)? = null
) {
    // The children are 16dp apart and the group is centred vertically, so a short page sits in the
    // middle of the screen rather than at its top.
    Column(
        Modifier.fillMaxSize().padding(24.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp, Alignment.CenterVertically),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Image(painterResource(drawableResId), contentDescription = null, Modifier.size(160.dp))
        Text(stringResource(titleResId), style = MaterialTheme.typography.h5, textAlign = TextAlign.Center)
        Text(stringResource(descriptionResId), textAlign = TextAlign.Center)
        // Absent buttons leave no gap, because they are simply not composed.
        optionalButton?.invoke()
        requiredButton1()
        requiredButton2?.invoke()
    }
}

/** On to the next page; the last page's button ends the onboarding. */
@Composable
fun NextButton(@StringRes buttonResId: Int, pagerState: PagerState) {
    // The scope belongs to this composable, so a scroll animation still running when the page
    // leaves composition is cancelled.
    val scope = rememberCoroutineScope()
    val activity = onboardingActivity()
    Button({
        // Page numbers start at 0. With 4 pages on page 2, 3 < 4 holds, so it scrolls to page 3.
        // On page 3, 4 < 4 fails, so the activity finishes.
        if (pagerState.currentPage + 1 < pagerState.pageCount) {
            scope.launch { pagerState.animateScrollToPage(pagerState.currentPage + 1) }
        } else {
            activity.finish()
        }
    }, Modifier.fillMaxWidth()) { Text(stringResource(buttonResId)) }
}

/**
 * A full-width outlined button labelled with a string resource. The caller decides what a click
 * does.
 */
@Composable
fun OnboardingButton(@StringRes buttonResId: Int, onClick: () -> Unit) {
    OutlinedButton(onClick, Modifier.fillMaxWidth()) { Text(stringResource(buttonResId)) }
}

/** Scans the customer card with the camera; a card is linked to the account, so the login follows. */
@Composable
fun CardScannerButton(@StringRes textResId: Int) {
    val activity = onboardingActivity()
    // contents is null when the scan is cancelled. Only a read code goes on to the login screen,
    // and the scanned text itself is not passed on.
    val scanner = rememberLauncherForActivityResult(ScanContract()) { result ->
        if (result.contents != null) activity.startLoginFlow(true)
    }
    // stringResource can only be called while composing, so the text is read here rather than
    // inside the click lambda. It serves as both the scanner's prompt and the button's label.
    val prompt = stringResource(textResId)
    TextButton({ scanner.launch(ScanOptions().setPrompt(prompt)) }, Modifier.fillMaxWidth()) { Text(prompt) }
}

/** The onboarding activity that hosts the page. */
@Composable
private fun onboardingActivity(): OnboardingActivity {
    var context: Context = LocalContext.current
    // Strips ContextWrapper layers until an OnboardingActivity appears. If the chain reaches a
    // context that is not a wrapper, requireNotNull throws.
    while (context !is OnboardingActivity) context = requireNotNull(context as? ContextWrapper).baseContext
    return context
}
