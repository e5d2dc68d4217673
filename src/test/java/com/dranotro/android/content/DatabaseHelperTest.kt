/*
 * Exercises the database sync end to end. Firestore master data and a local BackendServer fill the
 * tables through the Bootstrap work, and then single helper calls change flags, volatile values,
 * news and scans. Each test starts from cleared preferences that point at the server, and from a
 * fresh test WorkManager whose work runs on one background thread. A bus subscriber collects the
 * events posted meanwhile. runWork releases the only work under a name, waits for it to end and
 * runs the main looper, so results posted to the main thread are in place before the tables are
 * read.
 */
package com.dranotro.android.content

import at.privatra.sdk.bluecodesdk.waitFor
import android.content.ContentValues
import android.os.Looper

import androidx.core.content.edit
import androidx.work.Configuration
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.testing.WorkManagerTestInitHelper

import com.dranotro.android.utils.Tags
import com.dranotro.android.utils.Utils
import com.dranotro.android.utils.backend.content.Me
import com.dranotro.android.utils.backend.content.NewsItem
import com.dranotro.android.utils.backend.content.UserInfo
import com.dranotro.android.utils.otto.DatabaseUpdateEvent
import com.dranotro.android.utils.otto.MeUpdateEvent
import com.google.firebase.Firebase
import com.google.firebase.Timestamp
import com.google.firebase.firestore.firestore
import com.squareup.otto.Subscribe

import io.dranotro.backend.BackendServer
import io.dranotro.common.getBackend
import io.dranotro.common.getPreferences
import io.dranotro.firebase.consumerProfile
import io.dranotro.firebase.localized

import java.util.Date
import java.util.concurrent.Executors

import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import com.dranotro.android.AppTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(AppTestRunner::class)
class DatabaseHelperTest {
    private val app = RuntimeEnvironment.getApplication()
    private val server = BackendServer()
    private val updates = mutableListOf<Any>()
    private val subscriber = object {
        @Subscribe
        fun on(event: DatabaseUpdateEvent) {
            updates += event
        }

        @Subscribe
        fun on(event: MeUpdateEvent) {
            updates += event
        }
    }

    @Before
    fun setUp() {
        // A new install: the app's own start has already bootstrapped on its WorkManager.
        app.getPreferences().edit(commit = true) { clear().putString("io.dranotro.api.BACKEND_URL", server.url) }
        // A real single-thread executor runs the work off the test thread, so the event check in
        // the bootstrap test covers events posted from a worker.
        WorkManagerTestInitHelper.initializeTestWorkManager(app,
            Configuration.Builder().setExecutor(Executors.newSingleThreadExecutor()).build())
        Utils.getBus().register(subscriber)
        // Tag 2 lists tag 1 in its TagIds, and the bootstrap test reads that back as Vegan under
        // Diet.
        server.tags = """[{"Id":1,"Name":"Diet"},{"Id":2,"Order":1,"Name":"Vegan","TagIds":[1]}]"""
        server.volatiles = """{"CollectedPoints":[{"BonusLevelId":20,"CollectedPoints":3,"RecentTransactionVolumes":[4.5]}],
            "AvailableCoupons":[{"CouponId":30,"IsActivated":false,"CustomExpirationDate":"2030-01-31"}]}"""
        master("de-DE")
    }

    /**
     * Writes the document Release/<language>/MasterData/v1. By default the IntegrityCheck counts
     * match the content: two stores, and two offers made of one bonus level and one coupon. Any
     * other storeCount breaks the match. CreationDate is one day after the epoch, 86 400 000 ms,
     * and a successful bootstrap stores it as LAST_TIMESTAMP.
     */
    private fun master(language: String, storeCount: Long = 2L) {
        Firebase.firestore.collection("Release").document(language).collection("MasterData").document("v1").set(mapOf(
            "SinceDate" to Timestamp(Date(0)), "CreationDate" to Timestamp(Date(86_400_000)),
            "Stores" to listOf(
                mapOf("Id" to 7L, "Name" to "Canteen", "UnlockMode" to 1L, "UnlockCodes" to listOf("A12", "B7"), "TagIds" to listOf(2L)),
                mapOf("Id" to 8L, "Name" to "Bistro")),
            "BonusLevels" to listOf(mapOf("Id" to 20L, "StoreIds" to listOf(7L))),
            "Coupons" to listOf(mapOf("Id" to 30L, "StoreIds" to listOf(7L, 8L))),
            "IntegrityCheck" to mapOf("StoreCount" to storeCount, "OfferCount" to 2L)))
    }

    @After
    fun tearDown() {
        Utils.getBus().unregister(subscriber)
        server.close()
    }

    /** Runs the named unique work to its end, with its network constraint met. */
    private fun runWork(name: String) {
        val workManager = WorkManager.getInstance(app)
        // single() fails unless exactly one work is registered under the name, so this also checks
        // that nothing was queued twice.
        val id = workManager.getWorkInfosForUniqueWork(name).get().single().id
        WorkManagerTestInitHelper.getTestDriver(app)!!.setAllConstraintsMet(id)
        // waitFor polls because the work runs on the executor's thread. A finished state also
        // covers failure, which the next line rejects.
        waitFor { workManager.getWorkInfoById(id).get()!!.state.isFinished }
        assertEquals(WorkInfo.State.SUCCEEDED, workManager.getWorkInfoById(id).get()!!.state)
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * Returns the first column of every row as a string. Each read follows a moveToNext, and use
     * closes the cursor.
     */
    private fun column(sql: String) = DatabaseHelper.query(app, sql).use { c -> List(c.count) { c.moveToNext(); c.getString(0) } }

    @Test
    fun bootstrapWorkFillsTheTablesFromFirestoreAndTheBackend() {
        // setupDatabase is expected to queue Bootstrap on the fresh WorkManager, because runWork
        // needs exactly one entry under that name.
        DatabaseHelper.setupDatabase(app)
        runWork("Bootstrap")

        assertEquals(listOf("Bistro", "Canteen"), column("SELECT name FROM stores ORDER BY name"))
        assertEquals(listOf("30"), column("SELECT c_coupon_id FROM offers WHERE o_type = 1"))
        // Coupon 30 lists stores 7 and 8, so the lookup table holds one row per store for that
        // offer.
        assertEquals(listOf("7", "8"), column("SELECT store_id FROM storeofferlookup l JOIN offers o ON o._id = l.offer_id WHERE o.c_coupon_id = 30 ORDER BY store_id"))
        // Store 7 carries tag 2, whose parent is tag 1, so the tags of store 7 under Diet give
        // Vegan.
        assertEquals(listOf("Vegan"), Tags.getForStoreByName(app, 7, "Diet").use { c -> List(c.count) { c.moveToNext(); c.getString(c.getColumnIndexOrThrow("name")) } })
        assertEquals(86_400_000L, app.getPreferences().getLong("com.dranotro.android.LAST_TIMESTAMP", 0))
        assertTrue("DatabaseUpdateEvent from the worker thread", updates.isNotEmpty())

        // Reads the volatile values from the server: 3 collected points for bonus level 20, and
        // coupon 30's date stored as a day count since the epoch.
        DatabaseHelper._updateVolatileFields(app)
        assertEquals(listOf("3"), column("SELECT b_collected_points FROM volatiles WHERE b_id = 20"))
        assertEquals(listOf(java.time.LocalDate.of(2030, 1, 31).toEpochDay().toString()),
            column("SELECT c_custom_expiration_date FROM volatiles WHERE c_id = 30"))
        DatabaseHelper.setActivated(app, 30, 0, true)
        assertEquals(listOf("1"), column("SELECT o_is_activated FROM volatiles WHERE c_id = 30"))
    }

    @Test
    fun aBootstrapWhoseIntegrityCheckFailsEndsAndLeavesTheNextUpdateToBootstrapAgain() {
        // A store count of 3 against the two stores sent makes the check fail.
        master("de-DE", storeCount = 3L)
        DatabaseHelper.setupDatabase(app)
        runWork("Bootstrap")

        assertEquals(listOf("Bistro", "Canteen"), column("SELECT name FROM stores ORDER BY name"))
        // The stores are still written, but LAST_TIMESTAMP keeps its default 0 rather than the
        // creation date.
        assertEquals(0L, app.getPreferences().getLong("com.dranotro.android.LAST_TIMESTAMP", 0))
    }

    @Test
    fun theSyncCachesTheUsersProfileAndAppliesItsStores() {
        server.me = """{"UserId":42,"UserLanguage":"en-GB","UserInfo":{"Name":"Ann"}}"""
        server.favoriteStoreIds += 8L
        server.unlockedStoreIds += 7L
        // Master data is also written for en-GB, the language the profile names.
        master("en-GB")
        DatabaseHelper.setupDatabase(app)
        runWork("Bootstrap")

        assertEquals(42L to "Ann", app.getBackend().getUserId() to app.getBackend().getUsername())
        val firestore = Firebase.firestore.collection("Release")
        // Both references must follow from the cached profile: the localized document uses its
        // language, and the consumer profile uses user id 42. The calls are evaluated on another
        // thread.
        assertEquals(firestore.document("en-GB") to firestore.document("invariant").collection("ConsumerProfiles").document("42"),
            Executors.newSingleThreadExecutor().submit<Any> { app.localized() to app.consumerProfile() }.get())
        assertEquals(listOf("8"), column("SELECT _id FROM stores WHERE is_favorite = 1"))
        assertEquals(listOf("7"), column("SELECT _id FROM stores WHERE is_unlocked = 1"))
        assertTrue(updates.any { it is MeUpdateEvent })
    }

    @Test
    fun storeFlagsFollowTheProfileFavoritesAndUnlockCodes() {
        DatabaseHelper.setupDatabase(app)
        runWork("Bootstrap")

        DatabaseHelper.updateMe(app, Me().apply { UserInfo = UserInfo().apply { FavoriteStoreIds = setOf(8L) } })
        assertEquals(listOf("8"), column("SELECT _id FROM stores WHERE is_favorite = 1"))

        // A code must match in full. A1 is only a prefix of A12, so it unlocks nothing and gives
        // -1, while A12 returns store 7.
        assertEquals(-1L, DatabaseHelper.setUnlockedViaUnlockCode(app, "A1"))
        assertEquals(7L, DatabaseHelper.setUnlockedViaUnlockCode(app, "A12"))
        assertEquals(listOf("7"), column("SELECT _id FROM stores WHERE is_unlocked = 1"))

        // After the unlock, store 7 is expected among the favorites both locally and on the
        // server. Removing 8 must then reach the server, which leaves only 7.
        server.favoriteStoreIds += 8L
        DatabaseHelper.setFavorite(app, 8, false)
        // The server calls run in the background, so the test polls for their effect.
        waitFor { 7L in server.unlockedStoreIds && 8L !in server.favoriteStoreIds }
        assertEquals(setOf(7L), server.unlockedStoreIds)
        assertEquals(setOf(7L), server.favoriteStoreIds)
        assertEquals(listOf("7"), column("SELECT _id FROM stores WHERE is_favorite = 1"))
    }

    @Test
    fun newsAndScansChangeTheirTables() {
        val older = NewsItem().apply { NewsId = 1; Type = 0; Title = "Old"; SendDate = Date(1000) }
        val newer = NewsItem().apply { NewsId = 2; Type = 0; Title = "New"; SendDate = Date(2000); CustomId = 5L }
        DatabaseHelper.insertNews(app, older, newer)
        // DESC yields the newer item: news 2, with custom id 5.
        assertEquals(android.util.Pair(2L, 5L), DatabaseHelper.getNewsId(app, "DESC"))
        DatabaseHelper.deleteNews(Database.getInstance(app).writableDatabase, 2)
        assertEquals(listOf("Old"), column("SELECT title FROM news"))

        // The queue provider is registered so that the insert into its content URI below can be
        // resolved.
        Robolectric.setupContentProvider(QueueProvider::class.java, QueueProvider.AUTHORITY)
        val db = Database.getInstance(app).writableDatabase
        db.execSQL("INSERT INTO qnipsscans (_id, store_id) VALUES (3, 7)")
        DatabaseHelper.updateDranotroScan(db, 3, ContentValues().apply { put("is_new", false) })
        assertEquals(listOf("0"), column("SELECT is_new FROM qnipsscans WHERE store_id = 7"))
        app.contentResolver.insert(QueueProvider.CONTENT_URI, ContentValues().apply { put("type", "NEW_BARCODE_SCAN"); put("reference_id", 3L) })
        DatabaseHelper.clearScans(app)
        assertEquals(0, DatabaseHelper.getCount(app, "qnipsscans"))
        // Clearing the scans empties their table but keeps the queue entry, with its reference
        // changed from 3 to 0.
        assertEquals(listOf("0"), column("SELECT reference_id FROM queue"))
    }
}
