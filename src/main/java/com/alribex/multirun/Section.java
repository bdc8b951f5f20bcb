package com.alribex.multirun;

import java.util.TreeMap;

/** A section of the dex file; it starts where the one before it ends, the first after the header. */
public abstract class Section<K> {
    public final TreeMap<K, SectionItem> items = new TreeMap<>();
    final Section<?> previous;
    private final DexModel model;
    private boolean prepared;

    Section(DexModel model, Section<?> previous) {
        this.model = model;
        this.previous = previous;
    }

    public int getFileOffset() {
        return previous == null ? ItemKind.HEADER.size : previous.getFileOffset() + previous.getByteSize();
    }

    public int getByteSize() {
        int size = 0;
        for (SectionItem item : items.values()) {
            size += item.getByteSize();
        }
        return size;
    }

    /** Once: prepares each item and numbers the items in key order. */
    public void ensurePrepared() {
        if (prepared) {
            return;
        }
        int index = 0;
        for (SectionItem item : items.values()) {
            item.prepare(model);
            item.setIndex(index++);
        }
        prepared = true;
    }
}
