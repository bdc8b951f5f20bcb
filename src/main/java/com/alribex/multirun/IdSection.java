package com.alribex.multirun;

/** The string, type or proto ids. */
public final class IdSection<K> extends Section<K> {
    IdSection(DexModel model, Section<?> previous) {
        super(model, previous);
    }
}
