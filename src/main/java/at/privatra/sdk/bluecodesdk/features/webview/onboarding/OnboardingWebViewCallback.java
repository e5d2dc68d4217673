/*
 * Extends the common web view callbacks with one onboarding event that reports whether resuming
 * onboarding is allowed.
 */
package at.privatra.sdk.bluecodesdk.features.webview.onboarding;

import at.privatra.sdk.bluecodesdk.features.webview.common.CommonWebViewCallback;

public interface OnboardingWebViewCallback extends CommonWebViewCallback {
    
    // on-boarding event callback
    
    void onAllowResumeOnboarding(boolean allow);
}
