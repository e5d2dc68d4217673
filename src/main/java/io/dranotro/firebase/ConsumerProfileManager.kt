package io.dranotro.firebase

import javax.inject.Inject
import javax.inject.Singleton

/** The consumer profile in Firestore, shared by the screens that read it. */
@Singleton
class ConsumerProfileManager @Inject constructor()
