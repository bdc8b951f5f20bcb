/*
 * The field ids section, keyed by FieldConstant; it follows the proto ids.
 */
package com.alribex.multirun;

public final class FieldIdSection extends Section<FieldConstant> {
    FieldIdSection(DexModel model, Section<?> previous) {
        super(model, previous);
    }
}
