package io.dranotro.common;

/**
 * The index constants must match positions in RatioHelper: heightRatio at 0 and widthRatio at 1.
 * They are used with obtainStyledAttributes.
 */
public final class R$styleable {
    /**
     * Attributes that can be used to create ratios
     *
     * @see #RatioHelper_heightRatio
     * @see #RatioHelper_widthRatio
     */
    public static int[] RatioHelper = { 0x7f040258, 0x7f040562 };
    /**
     * Index of the heightRatio attribute in {@link #RatioHelper}.
     */
    public static int RatioHelper_heightRatio = 0;
    /**
     * Index of the widthRatio attribute in {@link #RatioHelper}.
     */
    public static int RatioHelper_widthRatio = 1;
}
