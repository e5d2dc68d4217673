/*
 * Drives the payment web UI screen through its bridge in Robolectric. The test sends numbered
 * bridge messages, waits for the fragments and views each is expected to produce, and checks what
 * the screen reports back on the same bridge. One test goes in order through the status bar
 * colour, three bottom sheets and the VAS web view, so each step relies on the sheet before it
 * having closed. The other test checks CommonWebView's visibility after a page finishes.
 */
package at.privatra.sdk.bluecodesdk

import android.view.View
import at.privatra.sdk.bluecodesdk.features.scan.BCUiScanFragment
import at.privatra.sdk.bluecodesdk.features.webview.common.CommonWebView
import at.privatra.sdk.bluecodesdk.features.webview.rust.RustWebViewFragment
import at.privatra.sdk.bluecodesdk.features.webview.vas.VasWebViewFragment
import at.privatra.sdk.bluecodesdk.injection.DependencyProvider
import at.privatra.sdk.bluecodesdk.public_.views.privatra.BCUiPrivatraFragment
import com.dranotro.android.texts
import com.google.zxing.BarcodeFormat
import com.google.zxing.Result
import com.journeyapps.barcodescanner.BarcodeCallback
import com.journeyapps.barcodescanner.BarcodeResult
import com.journeyapps.barcodescanner.BarcodeView
import com.journeyapps.barcodescanner.DecoratedBarcodeView
import io.dranotro.payment.privatra.PrivatraUiActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import com.dranotro.android.AppTestRunner

@RunWith(AppTestRunner::class)
class BCUiPrivatraFragmentTest {

    @Test
    fun sheetsAndVasWebViewFollowTheWebUi() {
        val server = startSdk()
        val ui = Robolectric.buildActivity(PrivatraUiActivity::class.java).create()
        val activity = ui.get()
        // Read before start, so the later assertions can compare against the colour held before
        // the screen becomes visible.
        val before = activity.window.statusBarColor
        ui.start().postCreate(null).resume().visible()
        assertEquals(activity.getColor(R.color.privatra_white), activity.window.statusBarColor)
        assertNotEquals(before, activity.window.statusBarColor)
        val screen = activity.supportFragmentManager.findFragmentById(R.id.privatra) as BCUiPrivatraFragment
        val sheets = screen.childFragmentManager
        val bridge = DependencyProvider.getBridgeEventHandler().getMainBridgeOrNull()!!
        // Builds the expected close report; key order matters because reports are compared as
        // strings.
        fun closed(type: String, reason: String) = """{"contentType":"$type","reason":"$reason"}"""

        bridge.send(8, """{"contentType":"camera"}""")
        waitFor { sheets.findFragmentById(R.id.bottomSheetContent) is BCUiScanFragment }
        assertEquals("\"camera\"", bridge.received("didOpenBottomSheet"))
        val scan = sheets.findFragmentById(R.id.bottomSheetContent)!!.requireView()
        assertTrue("Scan a code" in texts(screen.requireView()))
        // the camera decodes a code: its callback is the one that decodeSingle gave the barcode view
        val barcodeView = scan.requireViewById<DecoratedBarcodeView>(R.id.preview).barcodeView
        // Reflection reaches BarcodeView's private callback, so a decode can be simulated by
        // calling it with a QR result, with no camera.
        val decoded = BarcodeView::class.java.getDeclaredField("callback").apply { isAccessible = true }
        (decoded.get(barcodeView) as BarcodeCallback).barcodeResult(BarcodeResult(Result("PAY-42", null, null, BarcodeFormat.QR_CODE), null))
        assertEquals("PAY-42", bridge.received("didScanCode"))
        // Closing with the cancel button is reported with reason popped, while the closes below
        // report dismissed.
        scan.requireViewById<View>(R.id.cancelButton).performClick()
        waitFor { bridge.received("didCloseBottomSheet") == closed("camera", "popped") }

        bridge.send(8, """{"contentType":"bluebuy","title":"Bluebuy","backgroundColor":"#2E7D32"}""")
        waitFor { sheets.findFragmentById(R.id.bottomSheetContent) is RustWebViewFragment }
        assertTrue("Bluebuy" in texts(screen.requireView()))
        bridge.send(9, "")
        waitFor { bridge.received("didCloseBottomSheet") == closed("bluebuy", "dismissed") }
        assertEquals(null, sheets.findFragmentById(R.id.bottomSheetContent))

        bridge.send(8, """{"contentType":"customUrl","customUrl":"https://shop.example/"}""")
        waitFor { sheets.findFragmentById(R.id.bottomSheetContent) is VasWebViewFragment }
        // The close button reports synchronously, so the report is asserted without waiting, and
        // the sheet is then hidden.
        screen.requireView().requireViewById<View>(R.id.bottomSheetClose).performClick()
        assertEquals(closed("customUrl", "dismissed"), bridge.received("didCloseBottomSheet"))
        assertTrue(!screen.requireView().requireViewById<View>(R.id.bottomSheet).isShown)

        // the VAS web view: mounted and shown on its own bridge, which gets its answers
        val vasView = screen.requireView().requireViewById<View>(R.id.vas)
        bridge.send(17, "")
        bridge.send(20, "")
        waitFor { vasView.isShown }
        val vas = sheets.findFragmentById(R.id.vas) as VasWebViewFragment
        vas.bridge!!.send(21, "")
        waitFor { vas.bridge!!.received("setInitialised") == "true" }
        // The next two messages first hide the VAS view and then remove its fragment, awaited in
        // that order.
        bridge.send(19, "")
        waitFor { !vasView.isShown }
        bridge.send(18, "")
        waitFor { sheets.findFragmentById(R.id.vas) == null }

        ui.pause().stop()
        // Pausing and stopping the activity puts back the status bar colour recorded before start.
        assertEquals(before, activity.window.statusBarColor)
        server.stop()
    }

    @Test
    fun webViewShowsAPageThatFinishesWithAnotherQuery() {
        val view = CommonWebView(RuntimeEnvironment.getApplication())
        val client = view.commonClient()
        // Starts invisible so the assertion shows that onPageFinished made it visible.
        view.visibility = View.INVISIBLE
        view.load("https://shop.example/vas?session=1")
        // The finished URL carries a query parameter beyond the loaded one, yet the view is
        // expected to become visible, so the match must not depend on that parameter.
        client.onPageFinished(view, "https://shop.example/vas?session=1&lang=de")
        assertEquals(View.VISIBLE, view.visibility)
    }
}
