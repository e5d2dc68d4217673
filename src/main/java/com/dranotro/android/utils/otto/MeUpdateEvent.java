package com.dranotro.android.utils.otto;

/** The user's profile (Me) was updated. */
public class MeUpdateEvent {
}
