package at.privatra.sdk.bluecodesdk

import android.app.Application
import android.os.Looper
import at.privatra.sdk.bluecodesdk.public_.BCUiSdk
import at.privatra.sdk.bluecodesdk.public_.models.BCUiConfig
import at.privatra.sdk.bluecodesdk.public_.models.BCUiEnvironment
import at.privatra.sdk.token.server.TokenServer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Starts a token server and initialises the SDK against it, as PrivatraProvider does. */
fun startSdk(): TokenServer {
    val server = TokenServer().start()
    val app = RuntimeEnvironment.getApplication() as Application
    BCUiSdk.initialize(app, BCUiConfig(appScheme = "dranotro", sdkHost = server.url, environment = BCUiEnvironment.SANDBOX))
    return server
}

/** Runs [block] off the main thread while the main looper keeps delivering, as on a device. */
fun <T> await(block: suspend () -> T): T {
    val result = CoroutineScope(Dispatchers.IO).async { block() }
    waitFor { result.isCompleted }
    return runBlocking { result.await() }
}

fun waitFor(condition: () -> Boolean) {
    val end = System.currentTimeMillis() + 10_000
    while (!condition()) {
        check(System.currentTimeMillis() < end) { "timed out" }
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(5)
    }
}
