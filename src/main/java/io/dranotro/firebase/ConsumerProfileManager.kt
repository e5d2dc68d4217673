package io.dranotro.firebase

import android.content.Context

import com.google.firebase.firestore.ListenerRegistration

import io.dranotro.log.L
import io.dranotro.menu.preorder.Basket
import io.dranotro.model.profile.ConsumerProfile

import javax.inject.Inject
import javax.inject.Singleton

import kotlin.concurrent.thread

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/** The user's consumer profile, followed live once [subscribe] ran, and the user's preorder baskets. */
@Singleton
class ConsumerProfileManager @Inject constructor() {
    private val profile = MutableStateFlow<ConsumerProfile?>(null)
    private var registration: ListenerRegistration? = null

    /** The profile as last read; null before it is read or while the user has none. */
    val current: StateFlow<ConsumerProfile?> = profile.asStateFlow()

    /** The baskets by menu card id. */
    internal val baskets = HashMap<Long, Basket>()

    /** Starts following the profile document; later calls keep the first subscription. */
    fun subscribe(context: Context) {
        val app = context.applicationContext
        thread {
            synchronized(this) {
                if (registration != null) return@thread
                registration = try {
                    app.consumerProfile().addSnapshotListener { snapshot, _ ->
                        profile.value = snapshot?.toObject(ConsumerProfile::class.java)
                    }
                } catch (e: Exception) {
                    L.e("Could not follow the consumer profile", e)
                    null
                }
            }
        }
    }
}
