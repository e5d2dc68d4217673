package io.dranotro.home

import androidx.fragment.app.Fragment

import io.dranotro.firebase.ConsumerProfileManager
import io.dranotro.repositories.PreAuthRepository

/** Base of the home screen's fragments; BaseHomeFragment_MembersInjector fills the fields. */
abstract class BaseHomeFragment : Fragment() {
    lateinit var consumerProfileManager: ConsumerProfileManager
    lateinit var preAuthRepository: PreAuthRepository
}
