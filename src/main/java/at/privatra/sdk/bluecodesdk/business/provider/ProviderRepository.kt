/*
 * Holds the providers the host registers so the SDK can ask for them later. Each setter replaces
 * the provider stored before it. Every field stays null until its setter runs, so readers must
 * handle null. Only the custom layout and loading view providers can be read back through the
 * interface.
 */
package at.privatra.sdk.bluecodesdk.business.provider

import at.privatra.sdk.bluecodesdk.public_.provider.BCUiCustomLayoutProvider
import at.privatra.sdk.bluecodesdk.public_.provider.BCUiCustomOnboardingProvider
import at.privatra.sdk.bluecodesdk.public_.provider.BCUiLoadingViewProvider
import at.privatra.sdk.bluecodesdk.public_.provider.BCUiLocationProvider
import at.privatra.sdk.bluecodesdk.public_.provider.BCUiSettingsProvider

/** The host's providers, kept until the web UI asks for them. */
interface ProviderRepository {
    /**
     * Anyone can read it, yet only setLoadingViewProvider can change it, because the
     * implementation makes its setter private.
     */
    val loadingViewProvider: BCUiLoadingViewProvider?

    fun getCustomLayoutProvider(): BCUiCustomLayoutProvider?
    fun setCustomLayoutProvider(customLayoutProvider: BCUiCustomLayoutProvider)
    /**
     * These setters store a provider that the interface offers no getter for; only the
     * implementation holds it.
     */
    fun setCustomOnboardingProvider(customOnboardingProvider: BCUiCustomOnboardingProvider)
    fun setLoadingViewProvider(loadingViewProvider: BCUiLoadingViewProvider)
    fun setLocationProvider(locationProvider: BCUiLocationProvider)
    fun setSettingsProvider(settingsProvider: BCUiSettingsProvider)
}

/**
 * Koin binds this as one single, so every part of the SDK sees the same providers.
 */
internal class ProviderRepositoryImpl : ProviderRepository {
    private var customLayoutProvider: BCUiCustomLayoutProvider? = null
    private var customOnboardingProvider: BCUiCustomOnboardingProvider? = null
    private var settingsProvider: BCUiSettingsProvider? = null
    override var loadingViewProvider: BCUiLoadingViewProvider? = null
        private set
    private var locationProvider: BCUiLocationProvider? = null

    override fun getCustomLayoutProvider() = customLayoutProvider

    override fun setCustomLayoutProvider(customLayoutProvider: BCUiCustomLayoutProvider) {
        this.customLayoutProvider = customLayoutProvider
    }

    override fun setCustomOnboardingProvider(customOnboardingProvider: BCUiCustomOnboardingProvider) {
        this.customOnboardingProvider = customOnboardingProvider
    }

    override fun setLoadingViewProvider(loadingViewProvider: BCUiLoadingViewProvider) {
        this.loadingViewProvider = loadingViewProvider
    }

    override fun setLocationProvider(locationProvider: BCUiLocationProvider) {
        this.locationProvider = locationProvider
    }

    override fun setSettingsProvider(settingsProvider: BCUiSettingsProvider) {
        this.settingsProvider = settingsProvider
    }
}
