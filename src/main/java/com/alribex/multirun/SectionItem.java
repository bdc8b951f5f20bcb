package com.alribex.multirun;

public abstract class SectionItem {
    private int index;

    public abstract ItemKind getType();

    /** The item's size in bytes as written. */
    public abstract int getByteSize();

    public abstract void write(DexModel model, ByteOutput out);

    public abstract void prepare(DexModel model);

    /** The number that its section gave it. */
    public int getIndex() {
        return index;
    }

    void setIndex(int index) {
        this.index = index;
    }
}
