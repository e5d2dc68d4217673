/*
 * Sets up a WebView so a progress view is visible while each page loads and hidden once it
 * finishes.
 */
package io.dranotro.common

import android.graphics.Bitmap
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient

object BrowserUtils {
    /** Links open in the view itself; [progress] shows while a page loads. */
    @JvmStatic
    fun prepareWebView(webView: WebView, progress: View) {
        // Pages that use localStorage need DOM storage, which WebView leaves off by default.
        webView.settings.domStorageEnabled = true
        webView.webViewClient = object : WebViewClient() {
            override fun onPageStarted(view: WebView, url: String?, favicon: Bitmap?) {
                progress.visibility = View.VISIBLE
            }

            override fun onPageFinished(view: WebView, url: String?) {
                // GONE also frees the space the progress view took in its layout.
                progress.visibility = View.GONE
            }
        }
        webView.webChromeClient = WebChromeClient()
    }
}
