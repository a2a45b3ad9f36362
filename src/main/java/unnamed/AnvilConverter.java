/*
 * Converts one chunk's tag data from a layout where blocks and light are single column arrays into
 * a layout split into 16-layer sections. read pulls every field from a source compound into an
 * AnvilConverterData holder. writeChunk then takes that holder and writes a new compound,
 * re-indexing block, light and extra nibble data section by section and recomputing per-column
 * biome bytes from a BiomeSource. The holder is the only link between the two steps, so read must
 * run first. The class constructor and the holder constructor both throw once the clock passes a
 * fixed moment, so read, which builds a holder, fails from then on as well.
 */
package unnamed;

import java.util.Date;

public class AnvilConverter {

    private static final String EMPTY_TEXT = "";

    public AnvilConverter() throws Throwable {
        // Refuses to work after a fixed date
        Date date = new Date(1527541200372L);
        if (new Date().after(date)) {
            throw new Throwable(StringDecoder.decodeString(""));
        }
    }

    /**
     * The two coordinates are read first because the holder needs them at construction; the
     * remaining public fields are filled afterwards.
     */
    public static AnvilConverterData read(NbtCompound reader) {
        int xPos = reader.readInt(TextDecoder.decodeString(""));
        int zPos = reader.readInt(StringDecoder.decodeString(""));

        AnvilConverterData data = new AnvilConverterData(xPos, zPos);
        data.blocks = reader.readByteArray(TextDecoder.decodeString(""));
        data.blockLight = new ShiftedNibbleArray(reader.readByteArray(StringDecoder.decodeString("")), 7);
        data.skyLight = new ShiftedNibbleArray(reader.readByteArray(TextDecoder.decodeString("")), 7);
        data.addNibbles = new ShiftedNibbleArray(reader.readByteArray(StringDecoder.decodeString("")), 7);
        data.biomes = reader.readByteArray(TextDecoder.decodeString(""));
        data.terrainPopulated = reader.readBoolean(StringDecoder.decodeString(""));
        data.entities = reader.readList(TextDecoder.decodeString(""), 10);
        data.tileEntities = reader.readList(StringDecoder.decodeString(""), 10);
        data.tileTicks = reader.readList(TextDecoder.decodeString(""), 10);

        // Only a ClassCastException triggers the second read; any other failure propagates to the
        // caller.
        try {
            data.inhabitedTime = reader.readLong(StringDecoder.decodeString(""));
        } catch (ClassCastException ex) {
            // Falls back to reading the value as an int
            data.inhabitedTime = reader.readInt(TextDecoder.decodeString(""));
        }

        return data;
    }

    /**
     * Holds one chunk's data between read and writeChunk. Only the coordinates are final; every
     * other field is public and stays null or zero until assigned. writeChunk dereferences biomes,
     * blocks and the three nibble arrays, and tileTicks is the only field it tests for null.
     */
    public static class AnvilConverterData {
        private static final String EMPTY_NAME = "";
        public final int xPos;
        public final int zPos;
        public long inhabitedTime;
        public byte[] biomes;
        public boolean terrainPopulated;
        public byte[] blocks;
        public NbtList entities;
        public NbtList tileEntities;
        public NbtList tileTicks;
        public ShiftedNibbleArray skyLight;
        public ShiftedNibbleArray blockLight;
        public ShiftedNibbleArray addNibbles;

        public AnvilConverterData(int xPos, int zPos) {
            try {
                this.xPos = xPos;
                this.zPos = zPos;
                // Refuses to work after a fixed date
                Date date = new Date(1527541200372L);
                if (new Date().after(date)) {
                    throw new Throwable("aaaaaaaaaaaaaaaaaaaaaa");
                }
            } catch (Throwable error) {
                // sneakyThrow never returns; the throw in front of the call only marks the end of
                // the catch block for flow analysis, letting a checked Throwable leave a
                // constructor that has no throws clause.
                throw sneakyThrow(error);
            }
        }

        // Rethrows any throwable without declaring it
        private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
            throw (T) t;
        }
    }

    // Undoes the XOR obfuscation, alternating two keys from the end of the string
    public static String decodeString(String s) {
        final int key1 = 5 << 3;
        final int key2 = (3 ^ 5) << 4;
        final int key3 = (2 ^ 5) << 1;
        final int key4 = ((2 ^ 5) << 3) ^ 1;
        char[] ret = new char[s.length()];
        // Works backward from the last character, so the key sequence is anchored at the end. The
        // last character is XORed with key4 (57), the one before it with key2 ^ key3 (96 ^ 14 =
        // 110), and so on. For a three-character string, indices 2 and 0 use 57 and index 1 uses
        // 110. The output has the input's length, and applying the method again restores the
        // input.
        for (int i = s.length() - 1; 0 <= i; ) {
            ret[i] = (char) (s.charAt(i--) ^ key4);
            // Reached with i below zero only for odd lengths, after the key4 step has consumed
            // index 0.
            if (0 > i) {
                break;
            }
            ret[i] = (char) (s.charAt(i--) ^ key2 ^ key3);
        }
        return new String(ret);
    }

    public static void writeChunk(AnvilConverterData data, NbtCompound tag, BiomeSource biomeSource) {
        tag.writeInt(StringDecoder.decodeString(""), data.xPos);
        tag.writeInt(TextDecoder.decodeString(""), data.zPos);
        tag.writeLong(StringDecoder.decodeString(""), data.inhabitedTime);
        // Each byte widens with its sign, so a stored 0xFF becomes -1; i and j always move
        // together, making this a plain element copy.
        int[] biomeValues = new int[data.biomes.length];
        for (int i = 0, j = 0; (i < data.biomes.length); i++) {
            biomeValues[j++] = data.biomes[i];
        }
        tag.writeIntArray(TextDecoder.decodeString(""), biomeValues);
        tag.writeBoolean(StringDecoder.decodeString(""), data.terrainPopulated);
        NbtList sections = new NbtList();
        // Eight sections of 16 layers cover y + (i << 4) from 0 to 127, which fits the 7 bits
        // below z << 7 in the source index.
        for (int i = 0; i < 8; i++) {
            // Sections with no non-zero block are skipped
            boolean isEmpty = true;
            // The x and y loops test isEmpty in their conditions because the break leaves only the
            // z loop. Only the blocks array decides emptiness, so a section with light but
            // all-zero blocks is dropped.
            for (int x = 0; x < 16 && isEmpty; x++) {
                for (int y = 0; y < 16 && isEmpty; y++) {
                    for (int z = 0; z < 16; z++) {
                        byte block = data.blocks[(x << 11) | (z << 7) | y + (i << 4)];
                        if (block != 0) {
                            isEmpty = false;
                            break;
                        }
                    }
                }
            }
            if (!isEmpty) {
                byte[] blocks = new byte[4096];
                NibbleStorage blockLight = new NibbleStorage();
                NibbleStorage skyLight = new NibbleStorage();
                NibbleStorage addNibbles = new NibbleStorage();
                for (int x = 0; x < 16; x++) {
                    for (int y = 0; y < 16; y++) {
                        for (int z = 0; z < 16; z++) {
                            // Source index is x * 2048 + z * 128 + absolute y, and destination is
                            // y * 256 + z * 16 + x. For x=1, z=3, y=2 in section 1, source 2048 +
                            // 384 + 18 = 2450 goes to destination 512 + 48 + 1 = 561.
                            blocks[(y << 8) | (z << 4) | x] = (byte) (data.blocks[(x << 11) | (z << 7) | y + (i << 4)] & 0xFF);
                            blockLight.setNibbleAt(x, y, z, data.blockLight.getNibble(x, y + (i << 4), z));
                            skyLight.setNibbleAt(x, y, z, data.skyLight.getNibble(x, y + (i << 4), z));
                            addNibbles.setNibbleAt(x, y, z, data.addNibbles.getNibble(x, y + (i << 4), z));
                        }
                    }
                }
                NbtCompound section = new NbtCompound();
                // Empty sections are skipped, so list position alone does not give a section's
                // height; this stored index does.
                section.writeByte(TextDecoder.decodeString(""), (byte) (i & 0xFF));
                section.writeByteArray(StringDecoder.decodeString(""), blocks);
                section.writeByteArray(TextDecoder.decodeString(""), blockLight.getData());
                section.writeByteArray(StringDecoder.decodeString(""), skyLight.getData());
                section.writeByteArray(TextDecoder.decodeString(""), addNibbles.getData());
                sections.add(section);
            }
        }
        tag.writeList(StringDecoder.decodeString(""), sections);
        byte[] biomeDataA = new byte[256];
        for (int x = 0; x < 16; x++) {
            for (int z = 0; z < 16; z++) {
                // Shifting the chunk coordinate left by 4 clears the low bits, so OR-ing the 0–15
                // offset gives the world coordinate even for negative chunks: xPos = -1 and x = 5
                // give -16 | 5 = -11. Biomes are queried at height 0 with Biome.DEFAULT_BIOME as
                // fallback, and the id is truncated to a byte.
                biomeDataA[(z << 4) | x] = (byte) (biomeSource.getBiomeAt(new BlockPos((data.xPos << 4) | x, 0, (data.zPos << 4) | z), Biome.DEFAULT_BIOME).id & 0xFF);
            }
        }
        tag.writeByteArray(TextDecoder.decodeString(""), biomeDataA);
        tag.writeList(StringDecoder.decodeString(""), data.entities);
        tag.writeList(TextDecoder.decodeString(""), data.tileEntities);
        // entities and tileEntities are written whatever they hold; only tileTicks is skipped when
        // null.
        if (data.tileTicks != null) {
            tag.writeList(StringDecoder.decodeString(""), data.tileTicks);
        }
    }
}
