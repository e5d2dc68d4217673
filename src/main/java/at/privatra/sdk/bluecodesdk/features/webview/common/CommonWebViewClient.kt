/*
 * Runs a WebView's page lifecycle and decides when a loaded page counts as good enough to show.
 * Error callbacks record a failure in hasError and swap in a latch that they release at once.
 * onPageStarted clears that state for each new navigation. onPageFinished fires the success
 * lambdas only when the finished URL matches the view's current URL and no failure was recorded.
 * shouldOverrideUrlLoading intercepts mailto, tel and https PDF links and asks customUrlLoading
 * about the rest, and a 404 on the shown page makes the next onPageStarted return before it resets
 * anything.
 */
package at.privatra.sdk.bluecodesdk.features.webview.common

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.view.View
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient

import at.privatra.sdk.bluecodesdk.business.models.BCUiNetworkError
import at.privatra.sdk.bluecodesdk.injection.KoinComponent
import at.privatra.sdk.network.BCNetworkUtil

import java.util.concurrent.CountDownLatch
import java.util.concurrent.atomic.AtomicBoolean

open class CommonWebViewClient(
    private val context: Context,
    private val clearHistory: () -> Unit,
    private val loadUrl: (url: String) -> Unit,
    private val onFirstLoad: (() -> Unit)? = null,
    private val goBack: () -> Unit,
    private val setVisibility: (
        visibility: Int
    ) -> Unit,
    private val onTitleReceived: ((title: String?) -> Unit)? = null,
    private val loadLocal: () -> Boolean = { false },
    private val onLoadFinished: (() -> Unit)? = null,
) : WebViewClient(), KoinComponent {
    // Set to true only by the first successful onPageFinished, so onFirstLoad fires once per
    // client unless a caller resets this public flag.
    var isInitialPageLoaded = AtomicBoolean(false)
    // Asked last in shouldOverrideUrlLoading: returning true marks the URL as handled, while false
    // or an unset hook lets the WebView load it.
    var customUrlLoading: ((url: String?) -> Boolean)? = null
    var callback: CommonWebViewCallback? = null
    // Set by handleError and cleared in onPageStarted; while it is true, onPageFinished skips
    // every success callback.
    private var hasError = false
    // One-shot flag: set after a 404 on the shown page and consumed by the next onPageStarted.
    private var skipNextPageStart = false
    // Starts at count zero, so await returns at once until an error callback replaces it.
    private var pageLatch = CountDownLatch(0)

    // Each call marks the page as failed. Only 404 and host lookup reach callback.onError, an
    // unsupported scheme goes back, and any other code (or null) only blocks the success path.
    private fun handleError(code: Int?) {
        hasError = true
        when (code) {
            HTTP_NOT_FOUND, ERROR_HOST_LOOKUP -> callback?.onError(BCUiNetworkError)
            // goBack is posted 100 ms later on the main looper instead of being called inside the
            // error callback.
            ERROR_UNSUPPORTED_SCHEME ->
                Handler(Looper.getMainLooper())
                    .postDelayed(
                        {
                            goBack()
                        },
                        100
                    )
        }
    }

    override fun onPageFinished(
        view: WebView?,
        url: String?
    ) {
        super.onPageFinished(view, url)

        if (url == null) return
        if (view == null) return

        val baseUrl = view.url?.split("?")?.getOrNull(0) ?: return
        val baseFinishedUrl = url.split("?").getOrNull(0)
        if (baseUrl.equals("about:blank", ignoreCase = true) || baseUrl != baseFinishedUrl) return
        // wait before checking error to prevent false positive
        try {
            pageLatch.await()
        } catch (_: InterruptedException) {
            // we could not have waited, so best effort is to continue
        }
        // Runs only after the latch, so an error reported for this page has set hasError before it
        // is read.
        if (!hasError && !"about:blank".equals(url, ignoreCase = true)) {
            // compareAndSet lets just one caller win, even if finishes race.
            if (isInitialPageLoaded.compareAndSet(false, true)) {
                onFirstLoad?.invoke()
            }
            onLoadFinished?.invoke()
            clearHistory.invoke()
            onTitleReceived?.invoke(view.title)
            setVisibility.invoke(View.VISIBLE)
        }
    }

    override fun onPageStarted(
        view: WebView?,
        url: String?,
        favicon: Bitmap?
    ) {
        super.onPageStarted(view, url, favicon)
        // Returns before the offline check and before hasError is reset, so the 404 recorded just
        // before survives into onPageFinished.
        if (skipNextPageStart) {
            skipNextPageStart = false
            return
        }

        // When offline, the page fails unless loadLocal returns true, and the method returns
        // without clearing the previous error state.
        if (!BCNetworkUtil.isNetworkConnected(context) && !loadLocal()) {
            handleError(ERROR_HOST_LOOKUP)
            return
        }
        pageLatch = CountDownLatch(0)
        hasError = false
        if (url != null) {
            // contains matches "mailto:" or "tel:" anywhere in the URL, not only as a scheme
            // prefix.
            if (url.contains("mailto:")) {
                callback?.loadMailto(url)
            } else if (url.contains("tel:")) {
                callback?.loadPhone(url)
            }
        }
    }

    @Suppress("DEPRECATION")
    override fun onReceivedError(
        view: WebView?,
        errorCode: Int,
        description: String?,
        failingUrl: String?
    ) {
        // This legacy callback never sets hasError; it only replaces the latch and releases it.
        pageLatch = CountDownLatch(1)
        pageLatch.countDown()
    }

    override fun onReceivedHttpError(
        view: WebView?,
        request: WebResourceRequest?,
        errorResponse: WebResourceResponse?
    ) {
        pageLatch = CountDownLatch(1)
        // only a 404 of the page currently shown is reported
        val status = errorResponse?.statusCode
        if (status == HTTP_NOT_FOUND) {
            // Compares full URL strings including the query, unlike the base-URL checks in the
            // other callbacks.
            if (view?.url == request?.url?.toString()) {
                // skip the page start that follows the failing page
                skipNextPageStart = true
                handleError(status)
            }
        }
        pageLatch.countDown()
        super.onReceivedHttpError(view, request, errorResponse)
    }

    override fun shouldOverrideUrlLoading(
        view: WebView?,
        url: String?
    ): Boolean {
        // Every branch except the super fallback returns true so the WebView does not load the URL
        // itself; a null URL is reported as a network error.
        if (url == null) {
            callback?.onError(BCUiNetworkError)
        } else if (url.contains("mailto:")) {
            callback?.loadMailto(url)
        } else if (url.contains("tel:")) {
            callback?.loadPhone(url)
        } else if (url.startsWith("https://") and url.endsWith(".pdf")) {
            loadUrl.invoke("https://drive.google.com/viewerng/viewer?embedded=true&url=${Uri.encode(url)}")
        } else {
            if (customUrlLoading?.invoke(url) != true) {
                return super.shouldOverrideUrlLoading(view, url)
            }
        }
        return true
    }

    override fun onReceivedError(
        view: WebView?,
        request: WebResourceRequest?,
        resourceError: WebResourceError?
    ) {
        pageLatch = CountDownLatch(1)
        // Errors count only when the view is still on about:blank or the failing request has the
        // same base URL as the shown page; subresource failures only release the latch.
        val baseUrl = view?.url?.split("?")?.getOrNull(0)
        val baseFailingUrl = request?.url?.toString()?.split("?")?.getOrNull(0)
        // we need to check that error was caused either with about blank or main frame
        if (baseUrl != null && (baseUrl.equals("about:blank", ignoreCase = true) || baseUrl == baseFailingUrl)) {
            handleError(resourceError?.errorCode)
        }
        // but countdown for every error event
        pageLatch.countDown()
    }

    companion object {
        private const val HTTP_NOT_FOUND = 404
    }
}
