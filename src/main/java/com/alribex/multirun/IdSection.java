package com.alribex.multirun;

import java.util.TreeMap;

/** The string, type or proto ids. */
public final class IdSection<K> extends Section<K> {
    public final TreeMap<K, SectionItem> itemMap = items;

    IdSection(DexModel model, Section<?> previous) {
        super(model, previous);
    }
}
