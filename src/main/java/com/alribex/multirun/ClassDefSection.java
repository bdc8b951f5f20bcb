/*
 * The class definitions section, keyed by strings; DexModel places it after the method ids.
 */
package com.alribex.multirun;

public final class ClassDefSection extends Section<String> {
    ClassDefSection(DexModel model, Section<?> previous) {
        super(model, previous);
    }
}
