package io.dranotro.repositories

import javax.inject.Inject
import javax.inject.Singleton

/** The home screen's pre-authorisations. */
@Singleton
class PreAuthRepository @Inject constructor()
