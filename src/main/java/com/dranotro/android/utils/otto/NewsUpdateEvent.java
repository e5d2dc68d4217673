/*
 * Bus event carrying one flag; MyNewsFragment reloads on every such event, whatever the flag.
 */
package com.dranotro.android.utils.otto;

public class NewsUpdateEvent {
    public final boolean newNews;

    public NewsUpdateEvent(boolean newNews) {
        this.newNews = newNews;
    }
}
