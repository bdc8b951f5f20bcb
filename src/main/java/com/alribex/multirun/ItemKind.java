package com.alribex.multirun;

/** The kinds of dex items, each with its size in bytes as written. */
public enum ItemKind {
    HEADER(0x70),
    STRING_ID(4),
    TYPE_ID(4),
    PROTO_ID(12),
    FIELD_ID(8),
    METHOD_ID(8),
    CLASS_DEF(32);

    public final int size;

    ItemKind(int size) {
        this.size = size;
    }
}
