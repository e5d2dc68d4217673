package io.dranotro.payment.privatra

import android.app.Activity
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
import at.privatra.sdk.bluecodesdk.waitFor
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
    private val provider get() = Payment.providers.getValue(11)

    @Before
    fun setUp() {
        PrivatraProvider.initialized = false
        backend.privatraEnvironment = """{"appScheme":"dranotro","sdkHost":"${tokens.url}","environment":"sandbox"}"""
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
        provider.startPayment(host, Type.Transaction("p1", PaymentOption(7), 250, "EUR"))
        val started = shadowOf(host).nextStartedActivityForResult
        assertEquals(11, started.requestCode)
        return Robolectric.buildActivity(PrivatraActivity::class.java, started.intent).setup().get()
    }

    private fun opened(activity: Activity): ActivityController<PrivatraUiActivity> {
        waitFor { shadowOf(activity).peekNextStartedActivity() != null }
        val intent = shadowOf(activity).nextStartedActivity
        return Robolectric.buildActivity(PrivatraUiActivity::class.java, intent).setup()
    }

    @Test
    fun withoutCardOnboardingOpensAndSelectionIsIntercepted() {
        val ui = opened(pay()).get()
        assertTrue(ui.supportFragmentManager.findFragmentById(R.id.privatra) is BCUiPrivatraFragment)
        assertFalse(await { provider.isConfigured(app)!! })

        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val intercepted = host.lifecycleScope.async { provider.interceptSelection(host, null) }
        waitFor { ShadowDialog.getLatestDialog() != null }
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals("Add a card to pay with Privatra.", dialog.findViewById<TextView>(android.R.id.message)!!.text)
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        waitFor { intercepted.isCompleted && shadowOf(host).peekNextStartedActivity() != null }
        assertTrue(intercepted.getCompleted())
        val settings = shadowOf(host).nextStartedActivityForResult
        assertEquals(15, settings.requestCode)
        assertEquals(PrivatraUiActivity::class.java.name, settings.intent.component!!.className)
    }

    @Test
    fun withCardThePaymentRunsThroughTheDeepLinkToTheTrackingResult() {
        assertTrue(await { PrivatraProvider.initializeSdk(app) && BCUiSdk.setupPin("2468") })
        tokens.addCard(BCUiSdk.privatraId()!!, JSONObject("""{"id":"c1","reference":"r1","state":"ACTIVE","contract_id":"k1","show_privatra_logo":true}"""))
        assertTrue(await { provider.isConfigured(app)!! })

        for ((event, result) in listOf("paymentSuccessful" to Activity.RESULT_OK, "paymentFailed" to Activity.RESULT_CANCELED)) {
            val payment = pay()
            val ui = opened(payment)
            assertEquals(mapOf("pid" to "p1", "paymentOptionId" to "7", "amountInCents" to "250", "currencyCode" to "EUR", "kind" to "Privatra"), backend.payments.last())
            val bridge = DependencyProvider.getBridgeEventHandler().getMainBridgeOrNull()!!
            bridge.send(21, "settings")
            waitFor { bridge.received("setDeepLink") != null }
            assertEquals("privatra://pay/${backend.payments.size}", JSONObject(bridge.received("setDeepLink")!!).getString("url"))

            bridge.send(53, """{"eventType":"$event","contractId":"k1"}""")
            waitFor { payment.isFinishing }
            assertEquals(result, shadowOf(payment).resultCode)
            ui.pause().stop().destroy()
        }
    }

    @Test
    fun unreachableBackendShowsTheToastAndFinishes() {
        backend.close()
        val payment = pay()
        waitFor { payment.isFinishing }
        assertEquals("The payment timed out.", ShadowToast.getTextOfLatestToast())
        assertNotEquals(Activity.RESULT_OK, shadowOf(payment).resultCode)
    }
}
