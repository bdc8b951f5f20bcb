/*
 * An id entry whose size comes from its ItemKind, for example 12 bytes for PROTO_ID; it has
 * nothing to prepare, and writing it throws UnsupportedOperationException.
 */
package com.alribex.multirun;

/** An entry of an id section. */
public final class IdItem extends SectionItem {
    private final ItemKind kind;

    public IdItem(ItemKind kind) {
        this.kind = kind;
    }

    @Override
    public ItemKind getType() {
        return kind;
    }

    @Override
    public int getByteSize() {
        return kind.size;
    }

    @Override
    public void write(DexModel model, ByteOutput out) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void prepare(DexModel model) {
    }
}
