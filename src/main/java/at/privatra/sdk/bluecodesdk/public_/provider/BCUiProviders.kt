package at.privatra.sdk.bluecodesdk.public_.provider

/** Custom header and footer views that the host puts around the web UI. */
interface BCUiCustomLayoutProvider {
    val customHeader: Any?
    val customFooter: Any?
}

interface BCUiCustomOnboardingProvider

/** The image that the web UI shows while it loads. */
interface BCUiLoadingViewProvider {
    val loadingImageUrl: String?
}

interface BCUiLocationProvider

interface BCUiSettingsProvider
