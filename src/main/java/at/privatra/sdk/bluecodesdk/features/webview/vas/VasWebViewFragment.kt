package at.privatra.sdk.bluecodesdk.features.webview.vas

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import at.privatra.sdk.bluecodesdk.features.webview.common.CommonWebView
import at.privatra.sdk.bluecodesdk.injection.DependencyProvider
import at.privatra.sdk.bluecodesdk.rust.NativeJsBridge

/** A value-added service (mini app) at its own URL, talking to the SDK on a bridge of its own. */
class VasWebViewFragment : Fragment() {
    private var externalOpenUrlActionHandler: ((String) -> Boolean)? = null
    private var vasUrl: String? = null

    /** The bridge of this web view, the handlers' otherBridge for its events. */
    var bridge: NativeJsBridge? = null
        private set

    /** Opens [vasUrl]; it loads once the view exists. */
    fun load(vasUrl: String) {
        this.vasUrl = vasUrl
        (view as? CommonWebView)?.load(vasUrl)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        CommonWebView(requireContext()).apply {
            bridge = DependencyProvider.getBridgeEventHandler().createOtherBridge()
            commonClient().customUrlLoading = { url -> url != null && externalOpenUrlActionHandler?.invoke(url) == true }
            vasUrl?.let(::load)
        }

    companion object {
        /** The bottom sheet around it closes it; [isClosable] says whether the mini app may ask to close itself. */
        @Suppress("UNUSED_PARAMETER")
        fun createInstance(externalOpenUrlActionHandler: ((String) -> Boolean)?, isClosable: Boolean) =
            VasWebViewFragment().also { it.externalOpenUrlActionHandler = externalOpenUrlActionHandler }
    }
}
