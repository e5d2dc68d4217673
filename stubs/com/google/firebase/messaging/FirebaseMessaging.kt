// Stand-in for Firebase Cloud Messaging (not served on Maven Central): topic subscriptions kept in memory.
package com.google.firebase.messaging

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

import java.util.concurrent.ConcurrentHashMap

class FirebaseMessaging private constructor() {

    /** The topics this installation is subscribed to. */
    internal val topics: MutableSet<String> = ConcurrentHashMap.newKeySet()

    fun subscribeToTopic(topic: String): Task<Void> {
        topics += topic
        return Tasks.forResult(null)
    }

    fun unsubscribeFromTopic(topic: String): Task<Void> {
        topics -= topic
        return Tasks.forResult(null)
    }

    companion object {
        private val instance = FirebaseMessaging()

        @JvmStatic
        fun getInstance(): FirebaseMessaging = instance
    }
}
