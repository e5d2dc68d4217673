// Stand-in for Play services Vision's BarcodeDetector (not on Maven Central): decodes the frames it is given with ZXing.
package com.google.android.gms.vision.barcode;

import android.content.Context;
import android.util.SparseArray;

import com.google.android.gms.vision.Detector;
import com.google.android.gms.vision.Frame;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.ReaderException;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;

import java.nio.ByteBuffer;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.Map;

public final class BarcodeDetector extends Detector<Barcode> {
    private final MultiFormatReader mReader = new MultiFormatReader();

    private BarcodeDetector(int formats) {
        final EnumSet<BarcodeFormat> zxing = EnumSet.noneOf(BarcodeFormat.class);
        // Format flags other than QR_CODE are dropped here, though the Vision BarcodeDetector
        // reads many barcode formats.
        if ((formats & Barcode.QR_CODE) != 0) zxing.add(BarcodeFormat.QR_CODE);
        final Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);
        hints.put(DecodeHintType.POSSIBLE_FORMATS, zxing);
        mReader.setHints(hints);
    }

    /** The one code found in the frame's luminance, as item 0; none: empty. */
    @Override
    public SparseArray<Barcode> detect(Frame frame) {
        final SparseArray<Barcode> found = new SparseArray<>();
        final int width = frame.getMetadata().getWidth(), height = frame.getMetadata().getHeight();
        final ByteBuffer buffer = frame.getGrayscaleImageData().duplicate();
        buffer.rewind();
        final byte[] data = new byte[buffer.remaining()];
        buffer.get(data);
        final Result result;
        synchronized (mReader) {
            try {
                result = mReader.decodeWithState(new BinaryBitmap(new HybridBinarizer(
                        new PlanarYUVLuminanceSource(data, width, height, 0, 0, width, height, false))));
            } catch (ReaderException e) {
                return found; // no code in this frame
            } finally {
                mReader.reset();
            }
        }
        final Barcode barcode = new Barcode();
        barcode.format = Barcode.QR_CODE;
        barcode.rawValue = result.getText();
        // At most one code is reported here, always as id 0 and tagged QR_CODE. The Vision
        // detector can report several codes per frame, each with its own format.
        found.put(0, barcode);
        return found;
    }

    public static class Builder {
        private int mFormats;

        public Builder(Context context) {
        }

        public Builder setBarcodeFormats(int formats) {
            mFormats = formats;
            return this;
        }

        public BarcodeDetector build() {
            return new BarcodeDetector(mFormats);
        }
    }
}
