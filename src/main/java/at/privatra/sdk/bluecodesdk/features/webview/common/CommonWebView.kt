package at.privatra.sdk.bluecodesdk.features.webview.common

import android.annotation.SuppressLint
import android.content.Context
import android.webkit.WebView

/** The web view of the SDK's screens, with JavaScript for the web UI. */
@SuppressLint("SetJavaScriptEnabled")
class CommonWebView(context: Context) : WebView(context) {
    init {
        settings.javaScriptEnabled = true
        settings.domStorageEnabled = true
    }

    fun load(url: String) = loadUrl(url)

    /** A client that loads, clears and shows this view. */
    fun commonClient() = CommonWebViewClient(
        context = context,
        clearHistory = ::clearHistory,
        loadUrl = ::load,
        goBack = { if (canGoBack()) goBack() },
        setVisibility = { visibility = it },
    ).also { webViewClient = it }
}
