/*
 * Chains the dex sections in file order, each built with the one before it as its predecessor, so
 * a section's offset is the header size plus the sizes of all sections before it. The file size is
 * the map's offset plus the map's size. For an empty model that is 0x70 plus a two-entry map of 28
 * bytes, 140 in all, and adding items to any section moves every later offset.
 */
package com.alribex.multirun;

/** The sections of a dex file, in file order after the header. */
public final class DexModel {
    public final IdSection<StringConstant> stringIds = new IdSection<>(this, null);
    public final IdSection<String> typeIds = new IdSection<>(this, stringIds);
    public final IdSection<String> protoIds = new IdSection<>(this, typeIds);
    public final FieldIdSection fieldIds = new FieldIdSection(this, protoIds);
    public final MethodIdSection methodIds = new MethodIdSection(this, fieldIds);
    public final ClassDefSection classDefs = new ClassDefSection(this, methodIds);
    public final DataSection dataSection = new DataSection(this, classDefs);
    public final MapSection mapSection = new MapSection(this, dataSection);

    public int getFileSize() {
        return mapSection.getFileOffset() + mapSection.getByteSize();
    }
}
