package io.dranotro.firebase

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/** The consumer's profile: the customer cards linked to the account. */
data class ConsumerProfile(val cards: List<String>? = null)

/** Holds the signed-in consumer's profile for the screens; null while none is known. */
@Singleton
class ConsumerProfileManager @Inject constructor() {
    private val profile = MutableStateFlow<ConsumerProfile?>(null)

    val current: StateFlow<ConsumerProfile?> get() = profile
}
