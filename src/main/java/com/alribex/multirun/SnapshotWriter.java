package com.alribex.multirun;

public final class SnapshotWriter extends SectionItem {
    @Override
    public final ItemKind getType() {
        return ItemKind.HEADER;
    }

    @Override
    public final int getByteSize() {
        return ItemKind.HEADER.size;
    }

    @Override
    public final void write(DexModel model, ByteOutput out) {
        int mapOffset = model.mapSection.getFileOffset();
        DataSection dataSection = model.dataSection;
        MapSection mapSection = model.mapSection;
        int dataOffset = dataSection.getFileOffset();
        mapSection.ensurePrepared();
        int dataSize = (mapOffset + mapSection.byteSize) - dataOffset;
        String magic = MagicParts.PREFIX + MagicParts.VERSION;
        if (out.isAnnotating()) {
            out.annotate(8, StringCipher.decode(new byte[]{}, new byte[]{}).concat(new StringConstant(magic).toQuoted()));
            out.annotate(4, StringCipher.decode(new byte[]{}, new byte[]{}));
            out.annotate(20, StringCipher.decode(new byte[]{}, new byte[]{}));
            out.annotate(4, StringCipher.decode(new byte[]{}, new byte[]{}).concat(HexStrings.formatInt(model.getFileSize())));
            AnnotationHelper.annotateInt(ItemKind.HEADER.size, StringCipher.decode(new byte[]{}, new byte[]{}), out, 4);
            AnnotationHelper.annotateInt(305419896, StringCipher.decode(new byte[]{}, new byte[]{}), out, 4);
            out.annotate(4, StringCipher.decode(new byte[]{}, new byte[]{}));
            out.annotate(4, StringCipher.decode(new byte[]{}, new byte[]{}));
            AnnotationHelper.annotateInt(mapOffset, StringCipher.decode(new byte[]{}, new byte[]{}), out, 4);
        }
        int classDefsOffset = 0;
        for (int i = 0; i < 8; i++) {
            out.writeByte(magic.charAt(i));
        }
        // reserve the 4 + 20 bytes annotated above
        out.writeZeroes(24);
        out.writeInt(model.getFileSize());
        out.writeInt(ItemKind.HEADER.size);
        out.writeInt(305419896);
        out.writeZeroes(8);
        out.writeInt(mapOffset);
        IdSection stringIds = model.stringIds;
        stringIds.ensurePrepared();
        int size = stringIds.items.size();
        int stringIdsOffset = size == 0 ? 0 : stringIds.getFileOffset();
        if (out.isAnnotating()) {
            AnnotationHelper.annotateInt(size, StringCipher.decode(new byte[]{}, new byte[]{}), out, 4);
            AnnotationHelper.annotateInt(stringIdsOffset, StringCipher.decode(new byte[]{}, new byte[]{}), out, 4);
        }
        out.writeInt(size);
        out.writeInt(stringIdsOffset);
        IdSection typeIds = model.typeIds;
        typeIds.ensurePrepared();
        int size2 = typeIds.items.size();
        int typeIdsOffset = size2 == 0 ? 0 : typeIds.getFileOffset();
        if (size2 > 65536) {
            throw new DexWriteException(null, String.format(StringCipher.decode(new byte[]{}, new byte[]{}), size2, 65536));
        }
        if (out.isAnnotating()) {
            AnnotationHelper.annotateInt(size2, StringCipher.decode(new byte[]{}, new byte[]{}), out, 4);
            AnnotationHelper.annotateInt(typeIdsOffset, StringCipher.decode(new byte[]{}, new byte[]{}), out, 4);
        }
        out.writeInt(size2);
        out.writeInt(typeIdsOffset);
        IdSection protoIds = model.protoIds;
        protoIds.ensurePrepared();
        int size3 = protoIds.items.size();
        int protoIdsOffset = size3 == 0 ? 0 : protoIds.getFileOffset();
        if (size3 > 65536) {
            throw new UnsupportedOperationException(StringCipher.decode(new byte[]{}, new byte[]{}));
        }
        if (out.isAnnotating()) {
            AnnotationHelper.annotateInt(size3, StringCipher.decode(new byte[]{}, new byte[]{}), out, 4);
            AnnotationHelper.annotateInt(protoIdsOffset, StringCipher.decode(new byte[]{}, new byte[]{}), out, 4);
        }
        out.writeInt(size3);
        out.writeInt(protoIdsOffset);
        FieldIdSection fieldIds = model.fieldIds;
        fieldIds.ensurePrepared();
        int size4 = fieldIds.items.size();
        int fieldIdsOffset = size4 == 0 ? 0 : fieldIds.getFileOffset();
        if (out.isAnnotating()) {
            AnnotationHelper.annotateInt(size4, StringCipher.decode(new byte[]{}, new byte[]{}), out, 4);
            AnnotationHelper.annotateInt(fieldIdsOffset, StringCipher.decode(new byte[]{}, new byte[]{}), out, 4);
        }
        out.writeInt(size4);
        out.writeInt(fieldIdsOffset);
        MethodIdSection methodIds = model.methodIds;
        methodIds.ensurePrepared();
        int size5 = methodIds.items.size();
        int methodIdsOffset = size5 == 0 ? 0 : methodIds.getFileOffset();
        if (out.isAnnotating()) {
            AnnotationHelper.annotateInt(size5, StringCipher.decode(new byte[]{}, new byte[]{}), out, 4);
            AnnotationHelper.annotateInt(methodIdsOffset, StringCipher.decode(new byte[]{}, new byte[]{}), out, 4);
        }
        out.writeInt(size5);
        out.writeInt(methodIdsOffset);
        ClassDefSection classDefs = model.classDefs;
        classDefs.ensurePrepared();
        int size6 = classDefs.items.size();
        if (size6 != 0) {
            classDefsOffset = classDefs.getFileOffset();
        }
        if (out.isAnnotating()) {
            AnnotationHelper.annotateInt(size6, StringCipher.decode(new byte[]{}, new byte[]{}), out, 4);
            AnnotationHelper.annotateInt(classDefsOffset, StringCipher.decode(new byte[]{}, new byte[]{}), out, 4);
        }
        out.writeInt(size6);
        out.writeInt(classDefsOffset);
        if (out.isAnnotating()) {
            AnnotationHelper.annotateInt(dataSize, StringCipher.decode(new byte[]{}, new byte[]{}), out, 4);
            AnnotationHelper.annotateInt(dataOffset, StringCipher.decode(new byte[]{}, new byte[]{}), out, 4);
        }
        out.writeInt(dataSize);
        out.writeInt(dataOffset);
    }

    @Override
    public final void prepare(DexModel model) {
    }
}
