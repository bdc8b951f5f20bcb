package com.alribex.multirun;

import java.io.IOException;
import java.io.OutputStream;
import java.io.UncheckedIOException;

/** Little-endian bytes to a stream; annotating when it is given an Appendable for the notes, else null. */
public final class ByteOutput {
    private final OutputStream out;
    private final Appendable annotations;
    private int annotatedOffset;

    public ByteOutput(OutputStream out, Appendable annotations) {
        this.out = out;
        this.annotations = annotations;
    }

    public boolean isAnnotating() {
        return annotations != null;
    }

    /** Adds a line: the offset of the next {@code width} bytes and the text. */
    public void annotate(int width, String text) {
        try {
            annotations.append(HexStrings.formatInt(annotatedOffset)).append(": ").append(text).append('\n');
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        annotatedOffset += width;
    }

    public void writeByte(int value) {
        try {
            out.write(value);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public void writeInt(int value) {
        for (int i = 0; i < 4; i++) {
            writeByte(value >> (8 * i));
        }
    }

    public void writeZeroes(int count) {
        for (int i = 0; i < count; i++) {
            writeByte(0);
        }
    }
}
