/*
 * Drives the Privatra payment provider end to end under Robolectric, against a local backend and a
 * token server made per test instance. A payment starts on a bare FragmentActivity host through
 * provider 11. The test then opens the PrivatraActivity the host was asked to start, and after it
 * the PrivatraUiActivity that one launches. From there the test plays the SDK's web UI by sending
 * numbered events through the main bridge and reading what the SDK delivers back. setUp resets the
 * provider's static flag and points the SDK environment and the app's backend URL at the local
 * servers; tearDown closes both servers.
 */
package io.dranotro.payment.privatra

import android.Manifest
import android.app.Activity
import android.bluetooth.BluetoothManager
import android.content.DialogInterface
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.content.edit
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import at.privatra.sdk.bluecodesdk.await
import at.privatra.sdk.bluecodesdk.injection.DependencyProvider
import at.privatra.sdk.bluecodesdk.public_.BCUiSdk
import at.privatra.sdk.bluecodesdk.public_.views.privatra.BCUiPrivatraFragment
import at.privatra.sdk.bluecodesdk.rust.NativeJsBridge
import at.privatra.sdk.bluecodesdk.waitFor
import at.privatra.sdk.bluetooth.ble.BluebuyRadio
import at.privatra.sdk.bluetooth.ble.VendingMachineDevice
import at.privatra.sdk.token.server.TokenServer
import com.dranotro.android.R
import io.dranotro.backend.BackendServer
import io.dranotro.common.getPreferences
import io.dranotro.payment.common.Payment
import io.dranotro.payment.common.PaymentOption
import io.dranotro.payment.common.Type
import kotlinx.coroutines.async
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import com.dranotro.android.AppTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(AppTestRunner::class)
class PrivatraPaymentTest {
    private val app = RuntimeEnvironment.getApplication()
    private val backend = BackendServer()
    private val tokens = TokenServer().start()
    /**
     * A getter, so each use looks provider 11 up in the registry again instead of keeping the
     * object seen at construction.
     */
    private val provider get() = Payment.providers.getValue(11)

    @Before
    fun setUp() {
        // The flag is static on PrivatraProvider and would otherwise carry over from an earlier
        // test.
        PrivatraProvider.initialized = false
        // The environment JSON the backend serves names the token server's URL as sdkHost.
        backend.privatraEnvironment = """{"appScheme":"dranotro","sdkHost":"${tokens.url}","environment":"sandbox"}"""
        // commit = true writes the preference synchronously, so the backend URL is stored before
        // the first request.
        app.getPreferences().edit(commit = true) { putString("io.dranotro.api.BACKEND_URL", backend.url) }
    }

    @After
    fun tearDown() {
        backend.close()
        tokens.stop()
    }

    /** Starts the registered provider's payment as a caller does and opens the screen it asked for. */
    private fun pay(): Activity {
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // The transaction is id p1, payment option 7, and 250 cents in EUR; the deep-link test
        // expects these back as pid, paymentOptionId, amountInCents and currencyCode.
        provider.startPayment(host, Type.Transaction("p1", PaymentOption(7), 250, "EUR"))
        val started = shadowOf(host).nextStartedActivityForResult
        // The provider must start its screen for a result with request code 11, its own provider
        // number.
        assertEquals(11, started.requestCode)
        // The payment activity is built from the intent the host was given, as the system would
        // launch it.
        return Robolectric.buildActivity(PrivatraActivity::class.java, started.intent).setup().get()
    }

    private fun opened(activity: Activity): ActivityController<PrivatraUiActivity> {
        // The next screen is started asynchronously, so this polls until a started intent appears
        // before taking it.
        waitFor { shadowOf(activity).peekNextStartedActivity() != null }
        val intent = shadowOf(activity).nextStartedActivity
        return Robolectric.buildActivity(PrivatraUiActivity::class.java, intent).setup()
    }

    @Test
    fun withoutCardOnboardingOpensAndSelectionIsIntercepted() {
        val ui = opened(pay()).get()
        assertTrue(ui.supportFragmentManager.findFragmentById(R.id.privatra) is BCUiPrivatraFragment)
        // With no card onboarded yet, isConfigured must report false.
        assertFalse(await { provider.isConfigured(app)!! })

        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // interceptSelection suspends until the dialog is answered, so it runs in a coroutine on
        // the host's scope and its completion is polled with waitFor.
        val intercepted = host.lifecycleScope.async { provider.interceptSelection(host, null) }
        waitFor { ShadowDialog.getLatestDialog() != null }
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals("Add a card to pay with Privatra.", dialog.findViewById<TextView>(android.R.id.message)!!.text)
        // The positive button must complete the interception with true and start the UI screen for
        // a result with code 15.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        waitFor { intercepted.isCompleted && shadowOf(host).peekNextStartedActivity() != null }
        assertTrue(intercepted.getCompleted())
        val settings = shadowOf(host).nextStartedActivityForResult
        assertEquals(15, settings.requestCode)
        assertEquals(PrivatraUiActivity::class.java.name, settings.intent.component!!.className)
    }

    @Test
    fun withCardThePaymentRunsThroughTheDeepLinkToTheTrackingResult() {
        // The SDK is initialized and a PIN set first, because the card is filed under the
        // privatraId that only exists afterwards.
        assertTrue(await { PrivatraProvider.initializeSdk(app) && BCUiSdk.setupPin("2468") })
        tokens.addCard(BCUiSdk.privatraId()!!, JSONObject("""{"id":"c1","reference":"r1","state":"ACTIVE","contract_id":"k1","show_privatra_logo":true}"""))
        assertTrue(await { provider.isConfigured(app)!! })

        // Each round tests one outcome: paymentSuccessful must end the payment with RESULT_OK, and
        // paymentFailed with RESULT_CANCELED.
        for ((event, result) in listOf("paymentSuccessful" to Activity.RESULT_OK, "paymentFailed" to Activity.RESULT_CANCELED)) {
            val payment = pay()
            val ui = opened(payment)
            assertEquals(mapOf("pid" to "p1", "paymentOptionId" to "7", "amountInCents" to "250", "currencyCode" to "EUR", "kind" to "Privatra"), backend.payments.last())
            val bridge = DependencyProvider.getBridgeEventHandler().getMainBridgeOrNull()!!
            // Event 21 with payload settings makes the SDK deliver setDeepLink, whose url ends in
            // the backend's payment count, e.g. pay/1 in the first round and pay/2 in the second.
            bridge.send(21, "settings")
            waitFor { bridge.received("setDeepLink") != null }
            assertEquals("privatra://pay/${backend.payments.size}", JSONObject(bridge.received("setDeepLink")!!).getString("url"))

            // Event 53 reports the outcome for contract k1, the card added above.
            bridge.send(53, """{"eventType":"$event","contractId":"k1"}""")
            waitFor { payment.isFinishing }
            assertEquals(result, shadowOf(payment).resultCode)
            ui.pause().stop().destroy()
        }
    }

    @Test
    fun leavingTheOnboardingWithoutACardEndsThePayment() {
        // Both system back and toolbar up navigation are tried, each in a fresh payment.
        for (leave in listOf<(PrivatraUiActivity) -> Unit>({ it.onBackPressedDispatcher.onBackPressed() }, { it.onSupportNavigateUp() })) {
            val payment = pay()
            val ui = opened(payment).get()
            leave(ui)
            assertTrue(ui.isFinishing)
            // The UI screen's result code and data are handed back to the payment activity
            // explicitly, since the shadow does not pass them on by itself.
            shadowOf(payment).receiveResult(ui.intent, shadowOf(ui).resultCode, shadowOf(ui).resultIntent)
            waitFor { payment.isFinishing }
            // Leaving without a card may end with any code except RESULT_OK.
            assertNotEquals(Activity.RESULT_OK, shadowOf(payment).resultCode)
        }
    }

    /** Opens the card onboarding as the app's settings do; the screen's web UI talks through the returned bridge. */
    private fun onboarding(): NativeJsBridge {
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // No payment is started here; the host opens the UI screen through openPreferences.
        provider.openPreferences(host)
        opened(host)
        return DependencyProvider.getBridgeEventHandler().getMainBridgeOrNull()!!
    }

    /** Sends an event from the web UI and waits for the next [call] that reaches it. */
    private fun NativeJsBridge.answer(code: Int, payload: String, call: String = "setSdkUnlocked"): String {
        // Counting first lets a repeated value be told apart from the one already stored under
        // that call.
        val before = receivedAll(call).size
        send(code, payload)
        waitFor { receivedAll(call).size > before }
        return received(call)!!
    }

    @Test
    fun theScreenSetsUpThePinLocksUnlocksShowsTheWalletAndResetsIt() {
        val bridge = onboarding()
        // Event 4 registers with PIN 1357 and no biometrics; the answer is the next setSdkUnlocked
        // value.
        assertEquals("true", bridge.answer(4, """{"pin":"1357","enableBiometrics":false}"""))
        assertTrue(BCUiSdk.isSdkRegistered && BCUiSdk.isSdkUnlocked)
        // Event 44 locks the SDK and event 5 unlocks it with a PIN: the wrong PIN 2468 leaves it
        // locked, while 1357 unlocks it.
        assertEquals("false", bridge.answer(44, ""))
        assertEquals("false", bridge.answer(5, "2468"))
        assertFalse(BCUiSdk.isSdkUnlocked)
        assertEquals("true", bridge.answer(5, "1357"))
        assertTrue(BCUiSdk.isSdkUnlocked)

        val id = BCUiSdk.privatraId()!!
        tokens.addCard(id, JSONObject("""{"id":"c1","reference":"r1","state":"ACTIVE","contract_id":"k1","display_name":"Visa","show_privatra_logo":true}"""))
        tokens.addCard(id, JSONObject("""{"id":"c2","reference":"r2","state":"ONBOARDING","contract_id":"k2","show_privatra_logo":false}"""))
        // Event 7 asks for the online cards: reference becomes cardId and display_name becomes
        // displayName, which is blank for r2 because that card has none.
        val cards = JSONObject(bridge.answer(7, "", "setOnlineCards")).getJSONArray("items")
        assertEquals(listOf("r1 ACTIVE Visa", "r2 ONBOARDING "), (0 until cards.length()).map {
            cards.getJSONObject(it).run { "${getString("cardId")} ${getString("state")} ${getString("displayName")}" }
        })
        assertEquals("r2", cards.getJSONObject(1).getJSONObject("barcode").getString("cardId"))
        // Event 68 asks whether a card is onboarded, and with the two cards above the answer is
        // true.
        assertEquals("true", bridge.answer(68, "", "setHasOnboardedCard"))
        tokens.setCardMenu(id, """{"wallet_section":{"privatra_id":"$id","items_order":["help"],"items":{"help":{"label":"Help","url":"https://help"}}}}""")
        // Event 15 returns settings whose wallet section carries the privatra id plus each listed
        // item's key, label and url.
        val menu = JSONObject(bridge.answer(15, "", "setSettings")).getJSONObject("wallet")
        assertEquals("$id help Help https://help", menu.getJSONArray("items").getJSONObject(0).run {
            "${menu.getString("id")} ${getString("itemId")} ${getString("title")} ${getString("menuItemUrl")}"
        })
        tokens.tutorial = """{"pages":[{"title":"Pay","message":"Show the code","font_color":"#ff0000"}],"pagination_primary_color":"#00ff00"}"""
        val tutorial = JSONObject(bridge.answer(11, "", "setTutorialData"))
        // Colours come back upper-cased, and a page's message and font_color come back as body and
        // bodyColor.
        assertEquals("#00FF00", tutorial.getString("paginationPrimaryColor"))
        assertEquals("Show the code #FF0000", tutorial.getJSONArray("pages").getJSONObject(0).run { "${getString("body")} ${getString("bodyColor")}" })

        // Event 10 resets the SDK: the answer is false and the SDK is no longer registered.
        assertEquals("false", bridge.answer(10, ""))
        assertFalse(BCUiSdk.isSdkRegistered)
    }

    @Test
    fun theScreenBuysFromAVendingMachine() {
        // Scanning needs the Bluetooth permissions and an enabled adapter, so both are set on the
        // shadows.
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT)
        shadowOf(app.getSystemService(BluetoothManager::class.java)!!.adapter).setEnabled(true)
        val coffee = VendingMachineDevice("VM-1", "Coffee", "Kantine", "EUR", listOf(VendingMachineDevice.Slot(3, "Espresso", 120, "https://img/e.png")))
        // BluebuyRadio is a single shared object, so it is cleared before this test's two machines
        // are placed.
        BluebuyRadio.clear()
        BluebuyRadio.place(coffee)
        BluebuyRadio.place(VendingMachineDevice("VM-2", "Snacks", "Kantine", "EUR", listOf(VendingMachineDevice.Slot(1, "Apple", 80, "https://img/a.png"))))
        val bridge = onboarding()

        // Event 45 starts scanning, and the wait ends once both placed machines are reported.
        bridge.send(45, "")
        waitFor { bridge.receivedAll("didFindVendingMachine").size == 2 }
        assertEquals(listOf("VM-1", "VM-2"), bridge.receivedAll("didFindVendingMachine").map { JSONObject(it).getJSONObject("bluebuyDevice").getString("ssid") }.sorted())
        bridge.send(46, "")
        // Event 47 connects to VM-1 with barcode TAN-1, which the machine must record as the
        // secret its session opened with.
        val machine = JSONObject(bridge.answer(47, """{"ssid":"VM-1","name":"Coffee","barcode":"TAN-1"}""", "didConnectToVendingMachine"))
        assertEquals(listOf("TAN-1"), coffee.secrets)
        val product = machine.getJSONArray("items").getJSONObject(0)
        // Event 49 selects the first product the connection listed; the payment request must name
        // the machine's merchant.
        val request = JSONObject(bridge.answer(49, product.toString(), "didReceiveVendingMachinePaymentRequest"))
        assertEquals("Kantine", request.getString("merchant"))
        // Event 51 pays with barcode 98765; the result null means no error, and the machine
        // records the barcode.
        assertEquals("null", bridge.answer(51, """{"barcode":"98765"}""", "didReceiveVendingMachinePaymentResult"))
        assertEquals(listOf("98765"), coffee.payments)
    }

    @Test
    fun unreachableBackendShowsTheToastAndFinishes() {
        // The backend is closed before paying, so the payment must end with the timeout toast and
        // a result other than RESULT_OK.
        backend.close()
        val payment = pay()
        waitFor { payment.isFinishing }
        assertEquals("The payment timed out.", ShadowToast.getTextOfLatestToast())
        assertNotEquals(Activity.RESULT_OK, shadowOf(payment).resultCode)
    }
}
