/*
 * Signs the app into Firebase with a backend-issued custom token and hands out Firestore
 * references scoped by environment and language. Every reference helper goes through getFirestore,
 * which calls ensureAuth first, so a signed-out user is signed in lazily. The signInInProgress
 * flag and a lock on the same string keep sign-ins from overlapping. The last functions convert
 * dates and times to Firestore timestamps for Moshi.
 */
@file:JvmName("FirebaseUtils")

package io.dranotro.firebase

import android.content.Context
import android.os.SystemClock

import androidx.annotation.WorkerThread
import androidx.core.content.edit

import com.google.android.gms.tasks.Tasks
import com.google.firebase.Firebase
import com.google.firebase.Timestamp
import com.google.firebase.auth.auth
import com.google.firebase.firestore.CollectionReference
import com.google.firebase.firestore.DocumentReference
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.firestore
import com.dranotro.android.utils.Notifications
import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson

import io.dranotro.api.unwrap
import io.dranotro.common.getBackend
import io.dranotro.common.getEnvironment
import io.dranotro.common.getPreferences
import io.dranotro.firebase.fcm.Topics
import io.dranotro.log.L

import java.time.LocalDate
import java.time.LocalTime

import kotlin.time.DurationUnit
import kotlin.time.toDuration

/**
 * Set while ensureAuth or signIn runs a custom-token sign-in; volatile so the wait loop sees
 * changes made on other threads.
 */
@Volatile
private var signInInProgress: Boolean = false


@WorkerThread
private fun Context.ensureAuth() {
    synchronized("io.dranotro.ENVIRONMENT") {
        // Wait until a sign-in running elsewhere has finished
        while (signInInProgress) {
            SystemClock.sleep(100)
        }
        if (Firebase.auth.currentUser == null) {
            try {
                signInInProgress = true
                // A null result from unwrap skips everything, and a null customToken leaves the
                // environment saved without signing in; Tasks.await blocks and rethrows a failed
                // sign-in.
                getBackend().api.getFirebaseCustomToken().unwrap()?.let { token ->
                    getPreferences("preferences").edit { putString("io.dranotro.ENVIRONMENT", token.environment) }
                    token.customToken
                        ?.let { customToken -> Tasks.await(Firebase.auth.signInWithCustomToken(customToken)) }
                }
            } finally {
                // Cleared in finally so a failure cannot leave waiters spinning, while the
                // exception still reaches getFirestore.
                signInInProgress = false
            }
        }
    }
}

/**
 * Unlike ensureAuth, sign-in failures here are only logged, and the environment is saved even when
 * customToken is null.
 */
fun Context.signIn(environment: String, customToken: String?) {
    getPreferences("preferences").edit { putString("io.dranotro.ENVIRONMENT", environment) }
    customToken?.let {
        // Holds ensureAuth's lock, so the two never sign in at the same time.
        synchronized("io.dranotro.ENVIRONMENT") {
            signInInProgress = true
            try {
                Tasks.await(Firebase.auth.signInWithCustomToken(it))
            } catch (e: Exception) {
                L.e("Could not authenticate by Firebase. Try again next time!", e)
            }
            signInInProgress = false
        }
    }
}

fun Context.signOut() {
    Topics.changeNews(this, false)
    Topics.changeStoreNews(this, false)
    getPreferences("preferences").edit {
        remove("io.dranotro.ENVIRONMENT")
    }
    // With no current user, the next getFirestore call signs in again through ensureAuth.
    Firebase.auth.signOut()
}


@WorkerThread
fun Context.getFirestore(): FirebaseFirestore {
    // Auth errors are logged and swallowed, so Firestore is returned even when sign-in failed.
    try {
        ensureAuth()
    } catch (e: Exception) {
        L.e("Could not ensure Firestore authentication", e)
    }
    // Re-subscribes the news topic on every call while that notification is enabled.
    if (Notifications.isEnabled(this, "com.dranotro.android.PUSH_NEW_NEWS")) Topics.changeNews(this, true)
    return Firebase.firestore
}

@WorkerThread
private fun Context.getMainCollection(): CollectionReference =
    getFirestore().collection(getEnvironment().name)

@WorkerThread
fun Context.localized(): DocumentReference =
    getMainCollection().document(getFirestoreLanguage())

@WorkerThread
fun Context.invariant(): DocumentReference =
    getMainCollection().document("invariant")


@WorkerThread
fun Context.consumerProfile(): DocumentReference =
    invariant().collection("ConsumerProfiles").document(getBackend().getUserId().toString())


/**
 * Falls back to de-DE when no user is cached or the cached user has no language.
 */
private fun Context.getFirestoreLanguage(): String {
    return getBackend().getCachedMe()?.UserLanguage ?: "de-DE"
}

@ToJson
fun LocalDate.toTimestamp(): Timestamp =
    Timestamp(toEpochDay().toDuration(DurationUnit.DAYS).inWholeSeconds, 0)

/**
 * Whole days come from dividing by one day and truncating, so 259200 or 259300 seconds both give
 * epoch day 3, 1970-01-04.
 */
@FromJson
fun Timestamp.toLocalDate(): LocalDate =
    LocalDate.ofEpochDay((seconds.toDuration(DurationUnit.SECONDS) / 1.toDuration(DurationUnit.DAYS)).toLong())

/**
 * 01:00 is stored as 3600 seconds; reading back keeps milliseconds modulo one day, so 90000
 * seconds also yields 01:00.
 */
@ToJson
fun LocalTime.toTimestamp(): Timestamp = Timestamp(toSecondOfDay().toLong(), 0)

// Only the time of day within the timestamp is kept
@FromJson
fun Timestamp.toLocalTime(): LocalTime = LocalTime.ofSecondOfDay(
    seconds.toDuration(DurationUnit.SECONDS).inWholeMilliseconds % 86_400_000L / 1000
)
