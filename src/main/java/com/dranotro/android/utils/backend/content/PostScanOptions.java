/*
 * An empty Parceler-marked class with no fields.
 */
package com.dranotro.android.utils.backend.content;

import org.parceler.Parcel;

@Parcel
public class PostScanOptions {
}
