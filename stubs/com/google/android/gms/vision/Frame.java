// Stand-in for Play services Vision's Frame (not on Maven Central): one camera image for a Detector.
package com.google.android.gms.vision;

import java.nio.ByteBuffer;

public class Frame {
    private final Metadata mMetadata = new Metadata();
    private ByteBuffer mData;

    /** The image: its first width x height bytes are the luminance (NV21 and YV12 both start so). */
    public ByteBuffer getGrayscaleImageData() {
        return mData;
    }

    public Metadata getMetadata() {
        return mMetadata;
    }

    public static class Metadata {
        int mWidth, mHeight, mFormat;

        public int getWidth() {
            return mWidth;
        }

        public int getHeight() {
            return mHeight;
        }
    }

    public static class Builder {
        private final Frame mFrame = new Frame();

        public Builder setImageData(ByteBuffer data, int width, int height, int format) {
            mFrame.mData = data;
            mFrame.mMetadata.mWidth = width;
            mFrame.mMetadata.mHeight = height;
            mFrame.mMetadata.mFormat = format;
            return this;
        }

        public Frame build() {
            return mFrame;
        }
    }
}
