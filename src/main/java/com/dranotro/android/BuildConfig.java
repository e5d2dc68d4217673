package com.dranotro.android;

/** The build's settings of this flavour. */
public final class BuildConfig {
    /** The pattern of the customer cards that can be linked; null: none. */
    public static final String CARD_PATTERN = null;

    private BuildConfig() {
    }
}
