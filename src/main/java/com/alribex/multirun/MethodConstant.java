/*
 * A method reference, ordered by defining class, then name, then descriptor.
 */
package com.alribex.multirun;

public final class MethodConstant extends Constant {
    public MethodConstant(String definingClass, String name, String descriptor) {
        super(definingClass, name, descriptor);
    }
}
