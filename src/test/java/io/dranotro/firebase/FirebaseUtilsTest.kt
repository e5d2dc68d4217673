/*
 * Tests Firebase setup against the local BackendServer, which supplies the user id and environment
 * name. onWorker runs a block on a new single-thread executor and waits for its result, since
 * Tasks.await throws when called on the main thread. The first test expects a sign-in under uid 42
 * and master data read from the localized Debug/de-DE path. The second expects the environment to
 * be taken over with no user signed in.
 */
package io.dranotro.firebase

import androidx.core.content.edit

import com.google.android.gms.tasks.Tasks
import com.google.firebase.Firebase
import com.google.firebase.Timestamp
import com.google.firebase.auth.auth
import com.google.firebase.firestore.firestore

import io.dranotro.backend.BackendServer
import io.dranotro.common.getEnvironment
import io.dranotro.common.getPreferences
import io.dranotro.model.master.Master

import java.util.Date
import java.util.concurrent.Executors

import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import com.dranotro.android.AppTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(AppTestRunner::class)
class FirebaseUtilsTest {
    private val app = RuntimeEnvironment.getApplication()
    private val server = BackendServer()

    @Before
    fun pointAtServer() {
        app.getPreferences().edit(commit = true) { putString("io.dranotro.api.BACKEND_URL", server.url) }
        // Signing out first keeps a user from an earlier test from satisfying the currentUser
        // checks.
        Firebase.auth.signOut()
    }

    @After
    fun stopServer() = server.close()

    private fun <T> onWorker(block: () -> T): T = Executors.newSingleThreadExecutor().submit(block).get()

    @Test
    fun signsInWithTheBackendsTokenAndReadsTheLocalizedMasterData() {
        server.userId = 42
        server.environment = "Debug"
        // Seeds master data under Debug/de-DE, the path app.localized() is expected to resolve to
        // for this environment and locale.
        Firebase.firestore.collection("Debug").document("de-DE").collection("MasterData").add(mapOf(
            "SinceDate" to Timestamp(Date(0)), "CreationDate" to Timestamp(Date(5000)),
            "Stores" to listOf(mapOf("Id" to 7L, "Name" to "Canteen"))))

        val masters = onWorker { Tasks.await(app.localized().collection("MasterData").get()).toObjects(Master::class.java) }

        assertEquals("42", Firebase.auth.currentUser!!.uid)
        assertEquals("Debug", app.getEnvironment().name)
        assertEquals("Canteen", masters.single().Stores.single().Name)
        assertEquals(5000L, masters.single().CreationDate.time)
    }

    @Test
    fun noCustomTokenKeepsTheEnvironmentWithoutSignIn() {
        server.environment = "Debug"
        // Only the effect of getFirestore matters; its result is dropped.
        onWorker { app.getFirestore() }
        assertNull(Firebase.auth.currentUser)
        assertEquals("Debug", app.getEnvironment().name)
    }
}
