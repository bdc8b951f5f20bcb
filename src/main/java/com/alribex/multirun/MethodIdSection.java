/*
 * The method ids section, keyed by MethodConstant; it follows the field ids.
 */
package com.alribex.multirun;

public final class MethodIdSection extends Section<MethodConstant> {
    MethodIdSection(DexModel model, Section<?> previous) {
        super(model, previous);
    }
}
