package io.dranotro.chat.model;

import com.google.firebase.firestore.IgnoreExtraProperties;

/**
 * The feedback on a product that a message holds.
 */
@IgnoreExtraProperties
public final class Feedback {
}
