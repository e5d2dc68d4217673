/*
 * Builds the URL of a packaged web UI page and loads it into a CommonWebView. loadUI resolves the
 * background color and picks either a developer base URL from the settings repository or the
 * bundled asset host. Both loaders append the same query string of display settings (color,
 * fullscreen flag, offline cards, dark theme, language) plus a fresh random UUID, so no two calls
 * produce the same URL. Settings are read from DependencyProvider.settingsRepository at call time,
 * once for the debug URL and once for the language.
 */
package at.privatra.sdk.bluecodesdk.features.webview.common

import android.content.Context

import at.privatra.sdk.bluecodesdk.R
import at.privatra.sdk.bluecodesdk.injection.DependencyProvider
import at.privatra.sdk.bluecodesdk.presentation.extensions.isDarkMode
import at.privatra.sdk.bluecodesdk.rust.extenstions.toHexColorStringWithoutAlpha
import at.privatra.sdk.bluecodesdk.rust.models.WebViewResourceType

import java.util.UUID

private fun loadAssetPage(
    view: CommonWebView,
    type: WebViewResourceType,
    context: Context?,
    backgroundColor: Int?,
    vasFullscreen: Boolean,
    hasOfflineCards: Boolean?,
) {
    view.load("https://appassets.androidplatform.net/assets/web/${type.value}.html${buildQueryString(context = context, backgroundColor = backgroundColor, vasFullscreen = vasFullscreen, hasOfflineCards = hasOfflineCards)}")
}

/**
 * Generates a new random UUID on every call, so repeated loads of one resource never share a URL.
 */
private fun uuidQuery(): String = "uuid=${UUID.randomUUID()}"

/**
 * Uses the dev debug base URL when set, otherwise bundled assets. Without a given color,
 * privatra_view_background applies; with no context, no color is sent.
 */
fun CommonWebView.loadUI(
    resource: WebViewResourceType,
    backgroundColor: Int?,
    vasFullscreen: Boolean,
    hasOfflineCards: Boolean?,
) {
    // An explicit color always wins, even when context is null.
    val realBackgroundColor =
        backgroundColor ?: context?.getColor(R.color.privatra_view_background)
    val devDebugUrl = DependencyProvider.settingsRepository.getDevDebugUrl()
    // A non-null debug URL overrides the bundled assets for every resource type.
    if (devDebugUrl != null) {
        loadFromBaseUrl(
            view = this,
            type = resource,
            baseUrl = devDebugUrl,
            context = context,
            backgroundColor = realBackgroundColor,
            vasFullscreen = vasFullscreen,
            hasOfflineCards = hasOfflineCards,
        )
    } else {
        loadAssetPage(
            view = this,
            type = resource,
            context = context,
            backgroundColor = realBackgroundColor,
            vasFullscreen = vasFullscreen,
            hasOfflineCards = hasOfflineCards,
        )
    }
}

private fun loadFromBaseUrl(
    view: CommonWebView,
    type: WebViewResourceType,
    // baseUrl is the base of the resource to load from
    baseUrl: String,
    context: Context?,
    backgroundColor: Int?,
    vasFullscreen: Boolean,
    hasOfflineCards: Boolean?,
) {
    // baseUrl and the page name are joined with "/" and nothing is trimmed, so a base ending in
    // "/" produces a double slash.
    view.load(
        "$baseUrl/${type.value}.html${buildQueryString(
            context = context,
            backgroundColor = backgroundColor,
            vasFullscreen = vasFullscreen,
            hasOfflineCards = hasOfflineCards,
        )}",
    )
}

/**
 * Always begins with "?" and always has isVasFullscreenEnabled, uuid and currentLanguage; color,
 * hasOfflineCards and dark theme appear only when known. E.g.
 * ?isVasFullscreenEnabled=false&uuid=<random>&currentLanguage=<name>.
 */
private fun buildQueryString(
    context: Context?,
    backgroundColor: Int?,
    vasFullscreen: Boolean,
    hasOfflineCards: Boolean?,
): String =
    buildList {
        // Parameters keep a fixed order: color, fullscreen flag, offline cards, uuid, dark theme,
        // language.
        if (backgroundColor != null) {
            add(hexBackgroundParam(backgroundColor))
        }
        add("isVasFullscreenEnabled=$vasFullscreen")
        if (hasOfflineCards != null) {
            add("hasOfflineCards=$hasOfflineCards")
        }
        add(uuidQuery())
        // The dark-theme flag is left out entirely when there is no context, rather than sent as
        // false.
        if (context != null) {
            add(darkThemeParam(context))
        }
        add(languageParam())
    }.joinToString(prefix = "?", separator = "&")

private fun hexBackgroundParam(backgroundColor: Int): String =
    "initialHexBackgroundColor=${backgroundColor.toHexColorStringWithoutAlpha()}"

private fun darkThemeParam(context: Context): String = "isDarkThemeEnabled=${context.isDarkMode()}"

/**
 * Read on every build, so a language change takes effect on the next load.
 */
private fun languageParam(): String {
    val settingsRepository = DependencyProvider.settingsRepository
    return "currentLanguage=${settingsRepository.currentLanguage.name}"
}
