package com.alribex.multirun;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

@RunWith(RobolectricTestRunner.class)
public class DexTest {
    private static DexModel filledModel() {
        DexModel model = new DexModel();
        for (String s : new String[]{"b", "c", "a"}) {
            model.stringIds.items.put(new StringConstant(s), new IdItem(ItemKind.STRING_ID));
            model.methodIds.items.put(new MethodConstant("LA;", s, "()V"), new IdItem(ItemKind.METHOD_ID));
        }
        model.typeIds.items.put("LB;", new IdItem(ItemKind.TYPE_ID));
        model.typeIds.items.put("LA;", new IdItem(ItemKind.TYPE_ID));
        model.protoIds.items.put("()V", new IdItem(ItemKind.PROTO_ID));
        model.fieldIds.items.put(new FieldConstant("LA;", "x", "I"), new IdItem(ItemKind.FIELD_ID));
        model.classDefs.items.put("LA;", new IdItem(ItemKind.CLASS_DEF));
        return model;
    }

    @Test
    public void indexOfConstantsInKeyOrder() {
        Reflector<DexModel> model = new Reflector<>(filledModel());
        assertEquals(2, model.indexOf(new StringConstant("c")));
        assertEquals(1, model.indexOf(new TypeConstant("LB;")));
        assertEquals(1, model.indexOf(new MethodConstant("LA;", "b", "()V")));
        assertEquals(0, model.indexOf(new FieldConstant("LA;", "x", "I")));
        assertEquals(0, model.indexOf(new StringConstant("z")));
        assertEquals(0, model.indexOf(new TypeConstant("LZ;")));
        assertEquals(-1, model.indexOf(new Constant() {
        }));
    }

    /** The header's figures after the magic, from the file size to the data offset. */
    private static int[] header(DexModel model, Appendable notes) {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        new SnapshotWriter().write(model, new ByteOutput(bytes, notes));
        assertEquals("dex\n035\0", bytes.toString().substring(0, 8));
        ByteBuffer header = ByteBuffer.wrap(bytes.toByteArray()).order(ByteOrder.LITTLE_ENDIAN);
        int[] figures = new int[20];
        for (int i = 0; i < figures.length; i++) {
            figures[i] = header.getInt(0x20 + 4 * i);
        }
        assertEquals(0x70, bytes.size());
        return figures;
    }

    @Test
    public void writesHeaderOfEmptyModel() {
        assertArrayEquals(new int[]{140, 0x70, 0x12345678, 0, 0, 0x70, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0,
                28, 0x70}, header(new DexModel(), null));
    }

    @Test
    public void writesHeaderOfFilledModelWithAnnotations() {
        StringBuilder notes = new StringBuilder();
        assertArrayEquals(new int[]{0xd0 + 100, 0x70, 0x12345678, 0, 0, 0xd0, 3, 0x70, 2, 0x7c, 1, 0x84,
                1, 0x90, 3, 0x98, 1, 0xb0, 100, 0xd0}, header(filledModel(), notes));
        String[] lines = notes.toString().split("\n");
        assertEquals(23, lines.length);
        assertEquals("00000000: \"dex\\n035\\u0000\"", lines[0]);
        assertEquals("0000006c: 000000d0", lines[22]);
    }

    @Test
    public void refusesMoreThan65536TypesOrProtos() {
        DexModel types = new DexModel();
        DexModel protos = new DexModel();
        for (int i = 0; i <= 65536; i++) {
            types.typeIds.items.put("LT" + i + ";", new IdItem(ItemKind.TYPE_ID));
            protos.protoIds.items.put("(I)" + i, new IdItem(ItemKind.PROTO_ID));
        }
        assertThrows(DexWriteException.class, () -> header(types, null));
        assertThrows(UnsupportedOperationException.class, () -> header(protos, null));
    }
}
