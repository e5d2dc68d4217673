// Stand-in for Firebase Auth (not served on Maven Central): custom-token sign-in kept in memory.
package com.google.firebase.auth

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.Firebase

val Firebase.auth: FirebaseAuth
    get() = FirebaseAuth.instance

class FirebaseUser internal constructor(val uid: String)

class AuthResult internal constructor(val user: FirebaseUser)

/**
 * Signs in with the custom token that the app's backend issues. In this stand-in the token's text
 * is the user's uid; a blank token fails the sign-in.
 */
class FirebaseAuth private constructor() {

    @Volatile
    var currentUser: FirebaseUser? = null
        private set

    fun signInWithCustomToken(token: String): Task<AuthResult> {
        if (token.isBlank()) return Tasks.forException(IllegalArgumentException("The custom token is blank"))
        val user = FirebaseUser(token.trim())
        currentUser = user
        return Tasks.forResult(AuthResult(user))
    }

    fun signOut() {
        currentUser = null
    }

    internal companion object {
        val instance = FirebaseAuth()
    }
}
