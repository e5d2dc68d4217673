/*
 * Shows one web UI page in a bottom sheet. loadUI may come before or after the view exists: it
 * stores the resource type and color, and loads at once if the view is already a CommonWebView.
 * Otherwise onCreateView loads the stored values. Both paths load without fullscreen and with no
 * offline-card information.
 */
package at.privatra.sdk.bluecodesdk.features.webview.rust

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.ColorInt
import androidx.fragment.app.Fragment
import at.privatra.sdk.bluecodesdk.features.webview.common.CommonWebView
import at.privatra.sdk.bluecodesdk.features.webview.common.loadUI
import at.privatra.sdk.bluecodesdk.rust.models.WebViewResourceType

/** A page of the web UI in a bottom sheet (Bluebuy, custom content). */
class RustWebViewFragment : Fragment() {
    /**
     * Stays CUSTOM until loadUI sets another type.
     */
    private var resourceType = WebViewResourceType.CUSTOM
    private var backgroundColor: Int? = null

    /** Chooses the page; it loads once the view exists. */
    fun loadUI(resourceType: WebViewResourceType, @ColorInt backgroundColor: Int?) {
        this.resourceType = resourceType
        this.backgroundColor = backgroundColor
        (view as? CommonWebView)?.loadUI(resourceType, backgroundColor, vasFullscreen = false, hasOfflineCards = null)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        CommonWebView(requireContext()).apply {
            // The client is attached before loading so that it handles the first page.
            commonClient()
            loadUI(resourceType, backgroundColor, vasFullscreen = false, hasOfflineCards = null)
        }

    companion object {
        fun createInstance() = RustWebViewFragment()
    }
}
