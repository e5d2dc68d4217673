// Stand-in for Play services Vision's Barcode (not on Maven Central): one decoded code.
package com.google.android.gms.vision.barcode;

public class Barcode {
    public static final int QR_CODE = 256;

    /** The format flag of this code. */
    public int format;
    /** The text the code holds. */
    public String rawValue;
}
