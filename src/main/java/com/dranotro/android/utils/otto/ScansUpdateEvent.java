/*
 * An Otto event type with no fields; a subscriber is matched by its class alone.
 */
package com.dranotro.android.utils.otto;

public class ScansUpdateEvent {
}
