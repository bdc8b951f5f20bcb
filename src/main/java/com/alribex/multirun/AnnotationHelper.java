/*
 * Annotates the next width bytes with the label and the value as eight hex digits.
 */
package com.alribex.multirun;

public final class AnnotationHelper {
    public static void annotateInt(int value, String label, ByteOutput out, int width) {
        out.annotate(width, label + HexStrings.formatInt(value));
    }
}
