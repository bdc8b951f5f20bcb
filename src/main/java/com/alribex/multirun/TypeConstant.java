/*
 * A type reference such as LA;, ordered by its descriptor alone.
 */
package com.alribex.multirun;

public final class TypeConstant extends Constant {
    /** The type's descriptor. */
    public final String type;

    public TypeConstant(String type) {
        super(type);
        this.type = type;
    }
}
