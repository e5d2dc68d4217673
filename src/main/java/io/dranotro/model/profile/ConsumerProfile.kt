package io.dranotro.model.profile

import com.google.firebase.firestore.IgnoreExtraProperties

/** The user's consumer profile in Firestore (`invariant/ConsumerProfiles/<user id>`). */
@IgnoreExtraProperties
class ConsumerProfile {
    /** The numbers of the user's linked cards. */
    var cards: List<String>? = null
}
