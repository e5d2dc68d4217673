/*
 * Checks BcUiSdk's public calls against a local token server and the main bridge of a freshly
 * added BCUiPrivatraFragment. It covers PIN registration and locking, cards and loyalty claim
 * tokens, settings delivered when the web UI subscribes, and bridge events reaching layout state
 * and host broadcasts. Each test starts its own server in setUp and stops it in tearDown.
 * Suspending calls go through await, so the main looper keeps running while they finish.
 */
package at.privatra.sdk.bluecodesdk

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import androidx.fragment.app.FragmentActivity
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import at.privatra.sdk.bluecodesdk.business.uistate.UiStateRepository
import at.privatra.sdk.bluecodesdk.injection.DependencyProvider
import at.privatra.sdk.bluecodesdk.public_.BCUiSdk
import at.privatra.sdk.bluecodesdk.public_.models.BCUiEvent
import at.privatra.sdk.bluecodesdk.public_.models.BCUiTrackingEvent
import at.privatra.sdk.bluecodesdk.public_.models.BCUiTrackingEventOnPaymentSuccessful
import at.privatra.sdk.bluecodesdk.public_.models.toBCUiEvent
import at.privatra.sdk.bluecodesdk.public_.views.privatra.BCUiPrivatraFragment
import at.privatra.sdk.bluecodesdk.rust.NativeJsBridge
import at.privatra.sdk.token.server.TokenServer
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import com.dranotro.android.AppTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(AppTestRunner::class)
class BCUiSdkTest {
    private lateinit var server: TokenServer
    private lateinit var bridge: NativeJsBridge

    @Before
    fun setUp() {
        server = startSdk()
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // commitNow attaches the fragment synchronously, so its main bridge is expected to exist
        // when read right after.
        activity.supportFragmentManager.beginTransaction()
            .add(android.R.id.content, BCUiPrivatraFragment.createInstance()).commitNow()
        bridge = DependencyProvider.getBridgeEventHandler().getMainBridgeOrNull()!!
    }

    @After
    fun tearDown() = server.stop()

    @Test
    fun pinSetupLockUnlockAndReset() {
        assertFalse(BCUiSdk.isSdkRegistered)
        assertTrue(await { BCUiSdk.setupPin("2468") })
        assertTrue(BCUiSdk.isSdkRegistered && BCUiSdk.isSdkUnlocked)

        assertTrue(await { BCUiSdk.lock() })
        assertEquals("false", bridge.received("setSdkUnlocked"))
        // A wrong PIN returns false and leaves the SDK locked. Only the PIN set up earlier unlocks
        // it and tells the web UI.
        assertFalse(await { BCUiSdk.unlock("1357") })
        assertFalse(BCUiSdk.isSdkUnlocked)
        assertTrue(await { BCUiSdk.unlock("2468") })
        assertEquals("true", bridge.received("setSdkUnlocked"))

        // reset is a plain call, not awaited, yet its effects are asserted at once: registration,
        // unlock state and the id are cleared, and the web UI is told it is locked.
        BCUiSdk.reset()
        assertFalse(BCUiSdk.isSdkRegistered || BCUiSdk.isSdkUnlocked)
        assertNull(BCUiSdk.privatraId())
        assertEquals("false", bridge.received("setSdkUnlocked"))
    }

    @Test
    fun cardsAndLoyaltyClaimTokenComeFromTheSdkHost() {
        // With no registration yet there are no cards. The card is then added on the server under
        // the id that registration produced.
        assertFalse(await { BCUiSdk.hasOnboardedCards() })
        await { BCUiSdk.setupPin("2468") }
        val id = BCUiSdk.privatraId()!!
        server.addCard(id, JSONObject("""{"id":"c1","reference":"r1","state":"ACTIVE","contract_id":"k1","show_privatra_logo":true}"""))
        assertTrue(await { BCUiSdk.hasOnboardedCards() })

        val token = await { BCUiSdk.requestLoyaltyClaimToken() }
        // The server must hold exactly the one token returned for that id.
        assertEquals(listOf(token), server.claimTokensOf(id))
    }

    @Test
    fun settingsReachTheWebUiWhenItSubscribes() {
        // Opening settings reaches the web UI at once, while the rest of the configuration waits
        // for the subscription below.
        BCUiSdk.openSettings()
        assertEquals("true", bridge.received("requestOpenSettings"))

        server.legal = """{"terms":"https://terms"}"""
        BCUiSdk.setUrlScheme("dranotro://pay/42")
        // After this subscription message the host answers with initialised, the deep link, the
        // host URL, the layout flags and the legal config set on the server.
        bridge.send(21, "settings")
        waitFor { bridge.received("setInitialised") == "true" }
        assertEquals("dranotro://pay/42", JSONObject(bridge.received("setDeepLink")!!).getString("url"))
        assertEquals(server.url, JSONObject(bridge.received("setSdkHostConfig")!!).getString("sdkHost"))
        assertEquals("""{"header":false,"footer":false}""", bridge.received("setCustomLayoutProvider"))
        assertEquals("""{"terms":"https://terms"}""", bridge.received("setLegalConfig"))
        // delivered once: the pending deep link is consumed
        assertNull(DependencyProvider.settingsRepository.config.urlScheme)
    }

    @Test
    fun bridgeEventsChangeTheLayoutAndReachTheHost() {
        val received = mutableListOf<BCUiEvent?>()
        val receiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                received.add(intent.toBCUiEvent())
            }
        }
        val context = RuntimeEnvironment.getApplication()
        // Tracking events arrive as local broadcasts under the tracking action and are converted
        // back with toBCUiEvent.
        LocalBroadcastManager.getInstance(context).registerReceiver(receiver, IntentFilter(BCUiTrackingEvent.actionName))

        bridge.send(22, """{"id":"cards","height":180}""")
        bridge.send(53, """{"eventType":"paymentSuccessful","contractId":"k1"}""")
        bridge.send(53, """{"eventType":"onSdkReset"}""")
        // The four messages are a layout change, two tracking events and one with an unexpected
        // payload. Only paymentSuccessful is expected to reach the receiver.
        bridge.send(0, "boom")
        waitFor { received.isNotEmpty() }

        assertEquals(180, DependencyProvider.koin.get<UiStateRepository>().cardViewHeight.value)
        assertEquals("k1", (received.single() as BCUiTrackingEventOnPaymentSuccessful).contractId)
    }
}
