/*
 * Declares the settings store the SDK reads and writes. Flags, config, card index, debug URL, deep
 * link, mini-app id and the tutorial flag come as getter and setter pairs. Language, locales,
 * lookup, promo, commerce, loyalty and retailer data, environment and user agent are read-only.
 * Clear calls are separate, and the tutorial is fetched asynchronously.
 */
package at.privatra.sdk.bluecodesdk.business.settings;

import androidx.core.os.LocaleListCompat;

import at.privatra.sdk.bluecodesdk.business.models.MCommerceData;
import at.privatra.sdk.bluecodesdk.public_.models.BCUiConfig;
import at.privatra.sdk.bluecodesdk.public_.models.BCUiLanguage;
import at.privatra.sdk.token.BCLanguage;
import at.privatra.sdk.token.BCTutorial;

import java.util.List;

import kotlin.coroutines.Continuation;

public interface SettingsRepository {
    boolean getAllowResumeMiniApp();
    void setAllowResumeMiniApp(boolean allow);
    
    boolean getAllowResumeOnboarding();
    void setAllowResumeOnboarding(boolean allow);
    
    BCUiConfig getConfig();
    void setConfig(BCUiConfig config);
    
    String getCurrentCardIndex();
    void setCurrentCardIndex(String index);
    
    String getDevDebugUrl();
    void setDevDebugUrl(String url);
    
    BCUiLanguage getCurrentLanguage();
    
    LocaleListCompat getLocales();
    
    String getLookupData();
    
    /**
     * Has the compiled shape of a Kotlin suspend function, so the tutorial is delivered through
     * the continuation and the returned Object is either the result or the coroutine suspension
     * marker.
     */
    Object requestTutorial(Continuation<? super BCTutorial> continuation);
    
    String getSettingsDeepLink();
    void setSettingsDeepLink(String deepLink);
    void clearUrlScheme();
    
    String getMiniAppId();
    void setMiniAppId(String miniAppId);
    
    String getPromoCode();
    
    MCommerceData getMCommerceData();
    
    String getLoyaltyData();
    
    String getRetailer();
    
    boolean isTestEnvironment();
    
    boolean getShowTutorial();
    void setShowTutorial(boolean showTutorial);
    
    List<BCLanguage> getSupportedLanguages();
    
    String getUserAgent();
    
    void clearRemotePushNotification();
}
