package at.privatra.sdk.bluecodesdk.business

import at.privatra.sdk.bluecodesdk.injection.DependencyProvider
import at.privatra.sdk.bluecodesdk.rust.NativeJsBridge
import at.privatra.sdk.token.BCTokenManager

/** Tells the web UI of the main bridge that the wallet is gone and locked once it is reset. */
internal fun initializeSdkCallback() = BCTokenManager.BCTokenSdkCallback {
    DependencyProvider.getBridgeEventHandler().getMainBridgeOrNull()?.let {
        NativeJsBridge.setSdkUnlocked(it.bridge, false)
    }
}
