package at.privatra.sdk.bluecodesdk.public_.views.privatra

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import at.privatra.sdk.bluecodesdk.features.webview.common.CommonWebView
import at.privatra.sdk.bluecodesdk.features.webview.common.loadUI
import at.privatra.sdk.bluecodesdk.injection.DependencyProvider
import at.privatra.sdk.bluecodesdk.rust.NativeJsBridge
import at.privatra.sdk.bluecodesdk.rust.models.WebViewResourceType

/** The SDK's screen: the wallet's web UI on the main bridge. */
class BCUiPrivatraFragment : Fragment() {
    private var bridge: NativeJsBridge? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val webView = CommonWebView(requireContext())
        webView.commonClient()
        bridge = DependencyProvider.getBridgeEventHandler().createMainBridge()
        webView.loadUI(WebViewResourceType.MAIN, backgroundColor = null, vasFullscreen = false, hasOfflineCards = null)
        return webView
    }

    override fun onDestroyView() {
        bridge?.let { DependencyProvider.getBridgeEventHandler().disposeMainBridge(it) }
        bridge = null
        super.onDestroyView()
    }

    companion object {
        fun createInstance(): BCUiPrivatraFragment = BCUiPrivatraFragment()
    }
}
