/*
 * Assigns dependencies to a BaseHomeFragment by writing its fields directly; each static method
 * sets exactly one field, does no checking and returns nothing.
 */
package io.dranotro.home;

import io.dranotro.firebase.ConsumerProfileManager;
import io.dranotro.repositories.PreAuthRepository;

public final class BaseHomeFragment_MembersInjector {
  public static void injectConsumerProfileManager(BaseHomeFragment instance,
      ConsumerProfileManager consumerProfileManager) {
    instance.consumerProfileManager = consumerProfileManager;
  }

  public static void injectPreAuthRepository(BaseHomeFragment instance,
      PreAuthRepository preAuthRepository) {
    instance.preAuthRepository = preAuthRepository;
  }
}
