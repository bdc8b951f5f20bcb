/*
 * The data section, keyed by any object; DexModel places it after the class definitions and before
 * the map.
 */
package com.alribex.multirun;

public final class DataSection extends Section<Object> {
    DataSection(DexModel model, Section<?> previous) {
        super(model, previous);
    }
}
