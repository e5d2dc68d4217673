/*
 * Runs BluebuyRepository against a simulated radio holding one vending machine and records every
 * event it emits, in order. Tests call the repository's suspend functions through await. They then
 * wait for the event count to reach the expected value before inspecting events by index, so each
 * step depends on the events from the steps before it.
 */
package at.privatra.sdk.bluecodesdk.business.bluebuy

import android.Manifest
import android.bluetooth.BluetoothManager
import at.privatra.sdk.bluecodesdk.await
import at.privatra.sdk.bluecodesdk.business.bluebuy.BluebuyRepository.Event
import at.privatra.sdk.bluecodesdk.injection.DependencyProvider
import at.privatra.sdk.bluecodesdk.rust.dtos.VendingMachineErrorTypes
import at.privatra.sdk.bluecodesdk.startSdk
import at.privatra.sdk.bluecodesdk.waitFor
import at.privatra.sdk.bluetooth.ble.BluebuyRadio
import at.privatra.sdk.bluetooth.ble.VendingMachineDevice
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import com.dranotro.android.AppTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.util.concurrent.CopyOnWriteArrayList

@RunWith(AppTestRunner::class)
class BluebuyRepositoryTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * A copy-on-write list, because events are added on the emitting thread while the test thread
     * reads them.
     */
    private val events = CopyOnWriteArrayList<Event>()
    /**
     * Unconfined runs the collector up to its first suspension inside launch, so collection is
     * active before a test acts.
     */
    private val collector = CoroutineScope(Dispatchers.Unconfined)
    private lateinit var repository: BluebuyRepository
    private val machine = VendingMachineDevice(
        "VM-7", "Coffee corner", "Kantine", "EUR",
        listOf(VendingMachineDevice.Slot(3, "Espresso", 120, "https://img/espresso.png")),
    )

    @Before
    fun setUp() {
        // The SDK is initialised for its dependency graph, and the token server is stopped
        // straight away.
        startSdk().stop()
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT)
        // Clearing first leaves machine as the only device a scan can find.
        BluebuyRadio.clear()
        BluebuyRadio.place(machine)
        repository = DependencyProvider.koin.get()
        collector.launch { repository.getEvent().collect { events.add(it) } }
    }

    @After
    fun tearDown() = collector.cancel()

    private fun bluetooth(enabled: Boolean) =
        shadowOf(app.getSystemService(BluetoothManager::class.java)!!.adapter).setEnabled(enabled)

    @Test
    fun sessionFromScanToPaymentAndDisconnect() {
        bluetooth(true)
        await { repository.startScanForVendingMachines() }
        waitFor { events.isNotEmpty() }
        val found = (events.single() as Event.DidFindVendingMachine).vendingMachine
        assertEquals("Kantine", found.merchant)

        await { repository.connect("VM-7", "TAN-1") }
        waitFor { events.size == 2 }
        assertEquals(found, (events[1] as Event.DidConnectToVendingMachine).vendingMachine)

        await { repository.didSelectProduct("3") }
        waitFor { events.size == 3 }
        val request = (events[2] as Event.DidReceiveVendingMachinePaymentRequest).vendingMachine
        // Slot 3 costs 120, so selecting product "3" yields a request for 120.
        assertEquals(120, request.amount)

        // approvePayment is not awaited. The result and the disconnect may arrive in either order,
        // so the last two events are checked by kind rather than position, and the machine records
        // the approval code.
        repository.approvePayment("98765")
        waitFor { events.size == 5 }
        val ending = events.drop(3)
        assertNull(ending.filterIsInstance<Event.DidReceiveVendingMachinePaymentResult>().single().error)
        assertTrue(Event.DidDisconnectFromVendingMachine in ending)
        assertEquals(listOf("98765"), machine.payments)
    }

    @Test
    fun unknownMachineAndDisconnectEndTheSession() {
        bluetooth(true)
        await { repository.startScanForVendingMachines() }
        waitFor { events.size == 1 }
        await { repository.connect("VM-404", "TAN-1") }
        waitFor { events.size == 2 }
        // An id that no placed machine has is reported as a connection error event.
        assertEquals(VendingMachineErrorTypes.BLUETOOTH_CONNECTION_FAILED, (events[1] as Event.DidReceiveVendingMachineError).error)

        await { repository.connect("VM-7", "TAN-2") }
        await { repository.disconnect() }
        // The disconnect is expected as the fourth event, after the event from connecting to VM-7.
        waitFor { events.size == 4 }
        assertEquals(Event.DidDisconnectFromVendingMachine, events[3])
    }

    @Test
    fun bluetoothOffIsReported() {
        bluetooth(false)
        await { repository.startScanForVendingMachines() }
        waitFor { events.isNotEmpty() }
        assertEquals(VendingMachineErrorTypes.BLUETOOTH_DISABLED, (events.single() as Event.DidReceiveVendingMachineError).error)
    }
}
