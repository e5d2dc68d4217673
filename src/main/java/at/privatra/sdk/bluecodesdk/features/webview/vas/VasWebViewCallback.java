/*
 * Extends the common web view callbacks with the VAS web view's events. These cover loading,
 * overlays, payment, sound, vibration, sharing, reviews, fullscreen and bottom-sheet navigation,
 * plus requests to open the scanner, settings, onboarding, an SDK unlock or an assertion.
 */
package at.privatra.sdk.bluecodesdk.features.webview.vas;

import at.privatra.sdk.bluecodesdk.features.webview.common.CommonWebViewCallback;

public interface VasWebViewCallback extends CommonWebViewCallback {
    
    // vas event callback
    
    String getLoyaltyData();
    
    void setFullscreen(boolean isFullscreen);
    
    void setMiniAppId(String targetName);
    
    void onAllowResumeMiniApp(boolean allow);
    
    void onLoad(String targetName);
    
    /**
     * The overlay width arrives as an int percentage, while the height percentage is passed as a
     * String.
     */
    void onOverlayWebView(String targetName, String url, int widthPercent, String heightPercent, String reason);
    
    void onOnboarding();
    
    void onPayment(String targetName);
    
    void onSound(String targetName);
    
    void onVibrate();
    
    void onRequestLocation();
    
    void hideNavigationOfCurrentBottomSheet();
    
    void showNavigationOfCurrentBottomSheet();
    
    void getCanPay();
    
    void requestReview();
    
    void isFullscreen();
    
    void share(String text);
    
    void requestOpenQrcodeScanner();
    
    void requestOpenSettings();
    
    void requestSdkUnlock();
    
    void requestVasAssertion(String targetName);
}
