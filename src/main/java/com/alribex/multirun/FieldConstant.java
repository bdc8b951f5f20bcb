/*
 * A field reference, ordered by defining class, then name, then descriptor.
 */
package com.alribex.multirun;

public final class FieldConstant extends Constant {
    public FieldConstant(String definingClass, String name, String descriptor) {
        super(definingClass, name, descriptor);
    }
}
