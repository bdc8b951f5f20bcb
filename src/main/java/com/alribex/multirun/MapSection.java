package com.alribex.multirun;

/** The map list: a count, then an entry for each non-empty section, header and map included. */
public final class MapSection extends Section<Object> {
    public int byteSize;

    MapSection(DexModel model, Section<?> previous) {
        super(model, previous);
    }

    @Override
    public int getByteSize() {
        int count = 2;
        for (Section<?> section = previous; section != null; section = section.previous) {
            if (section.getByteSize() > 0) {
                count++;
            }
        }
        return 4 + 12 * count;
    }

    @Override
    public void ensurePrepared() {
        super.ensurePrepared();
        byteSize = getByteSize();
    }
}
