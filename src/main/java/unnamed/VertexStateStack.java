/*
 * Keeps per-buffer vertex state: a small stack of 64-bit encoded block states, plus the stride and
 * attribute offsets of the current format, counted in 4-byte ints. For each quad, computeTangents
 * writes into every one of its four vertices a shared flat normal, a packed tangent with its
 * handedness sign, and the quad's average UV. writeState and copyStateTo then store the top stack
 * entry in ints 12 and 13 of each vertex. loadFormat must run before any stride or offset is used;
 * initIfNeeded does this when a buffer starts empty. drawArrays exposes the slots of the 56-byte
 * format to GL as three extra attributes.
 */
package unnamed;

import java.nio.ByteBuffer;
import java.nio.FloatBuffer;
import java.nio.IntBuffer;
import java.util.Date;

import org.lwjgl.opengl.GL11;
import org.lwjgl.opengl.GL20;

public class VertexStateStack {

    /**
     * Counted in ints, not bytes; a 56-byte format gives 14.
     */
    public int stride;
    /**
     * Offset in ints of format element 0 within one vertex, or 0 when the format lacks it.
     */
    public int secondaryOffset;
    public int normalOffset;

    public boolean hasNormals, hasTexture, normalsEnabled, enabled;

    /**
     * Slot 0 is a base entry that stays 0, and push pre-increments, so up to nine pushed states
     * fit; a tenth push throws ArrayIndexOutOfBoundsException.
     */
    public int stackTop = 0;
    public long[] stateStack = new long[10];

    public void push(long encodedState) {
        stateStack[++stackTop] = encodedState;
    }

    /**
     * Clears the slot before dropping it; popping the base slot leaves stackTop at -1.
     */
    public void pop() {
        stateStack[stackTop] = 0;
        stackTop--;
    }

    /**
     * pos is the int index of the first of four consecutive vertices, each stride ints apart;
     * position is read at offsets 0 to 2 and UV at secondaryOffset.
     */
    public void computeTangents(VertexData vertexData, int pos) {
        final FloatBuffer floats = vertexData.floats;
        final IntBuffer ints = vertexData.ints;
        final int offset = vertexData.position;

        final float x11 = floats.get(pos + 0 * stride);
        final float y11 = floats.get(pos + 0 * stride + 1);
        final float z11 = floats.get(pos + 0 * stride + 2);
        final float u11 = floats.get(pos + 0 * stride + secondaryOffset);
        final float v11 = floats.get(pos + 0 * stride + secondaryOffset + 1);

        final float x12 = floats.get(pos + 1 * stride);
        final float y12 = floats.get(pos + 1 * stride + 1);
        final float z12 = floats.get(pos + 1 * stride + 2);
        final float u12 = floats.get(pos + 1 * stride + secondaryOffset);
        final float v12 = floats.get(pos + 1 * stride + secondaryOffset + 1);

        final float x13 = floats.get(pos + 2 * stride);
        final float y13 = floats.get(pos + 2 * stride + 1);
        final float z13 = floats.get(pos + 2 * stride + 2);
        final float u13 = floats.get(pos + 2 * stride + secondaryOffset);
        final float v13 = floats.get(pos + 2 * stride + secondaryOffset + 1);

        final float x14 = floats.get(pos + 3 * stride);
        final float y14 = floats.get(pos + 3 * stride + 1);
        final float z14 = floats.get(pos + 3 * stride + 2);
        final float u14 = floats.get(pos + 3 * stride + secondaryOffset);
        final float v14 = floats.get(pos + 3 * stride + secondaryOffset + 1);

        // The normal is the cross product of the two diagonals, (v3-v1) x (v4-v2). For the unit
        // square (0,0,0),(1,0,0),(1,1,0),(0,1,0) this is (1,1,0) x (-1,1,0) = (0,0,2), which
        // normalizes to (0,0,1).
        float vec1x = x13 - x11;
        float vec1y = y13 - y11;
        float vec1z = z13 - z11;
        float vec2x = x14 - x12;
        float vec2y = y14 - y12;
        float vec2z = z14 - z12;

        float normX = vec1y * vec2z - vec2y * vec1z;
        float normY = vec1z * vec2x - vec2z * vec1x;
        float normZ = vec1x * vec2y - vec2x * vec1y;
        float normSq = normX * normX + normY * normY + normZ * normZ;
        // A zero-length vector keeps scale 1 instead of dividing by zero, so a degenerate quad
        // gets a zero normal.
        float normScale = normSq != 0F ? (float) (1.0 / Math.sqrt(normSq)) : 1f;
        normX *= normScale;
        normY *= normScale;
        normZ *= normScale;

        // The edges v1->v2 and v1->v3 and their UV deltas form a 2x2 system; inverting its UV
        // matrix gives the tangent and bitangent.
        float udx1 = x12 - x11;
        float vdy1 = y12 - y11;
        float vdz1 = z12 - z11;

        float udu1 = u12 - u11;
        float vdv1 = v12 - v11;

        float udx2 = x13 - x11;
        float vdy2 = y13 - y11;
        float vdz2 = z13 - z11;

        float udu2 = u13 - u11;
        float vdv2 = v13 - v11;

        float denom = udu1 * vdv2 - vdv1 * udu2;
        // When the UVs are collinear the determinant is 0, so scale falls back to 1 and the
        // results are still normalized below.
        float scale = denom != 0F ? 1f / denom : 1f;
        float tanX = (vdv2 * udx1 - vdv1 * udx2) * scale;
        float tanY = (vdv2 * vdy1 - vdv1 * vdy2) * scale;
        float tanZ = (vdv2 * vdz1 - vdv1 * vdz2) * scale;
        float tanSq = (tanX * tanX + tanY * tanY + tanZ * tanZ);
        float tanScale = tanSq != 0F ? (float) (1.0 / Math.sqrt(tanSq)) : 1f;
        tanX *= tanScale;
        tanY *= tanScale;
        tanZ *= tanScale;

        float bitX = (udu1 * udx2 - udu2 * udx1) * scale;
        float bitY = (udu1 * vdy2 - udu2 * vdy1) * scale;
        float bitZ = (udu1 * vdz2 - udu2 * vdz1) * scale;
        float bitSq = bitX * bitX + bitY * bitY + bitZ * bitZ;
        float bitScale = bitSq != 0F ? (float) (1.0 / Math.sqrt(bitSq)) : 1f;
        bitX *= bitScale;
        bitY *= bitScale;
        bitZ *= bitScale;

        // Handedness of the tangent frame: sign of bitangent . (normal x tangent)
        float spinCheck = bitX * (normZ * tanY - normY * tanZ) + bitY * (normX * tanZ - normZ * tanX) + bitZ * (normY * tanX - normX * tanY);
        float rotation = spinCheck < 0F ? -1F : 1F;
        // Each component becomes a signed byte, with x in the low byte and z in the third; (0,0,1)
        // packs to 127<<16, and -1 becomes 129.
        int normalPacked = (((int) (normZ * (float) 127) & 255) << 16) + (((int) (normY * (float) 127) & 255) << 8) + (((int) (normX * (float) 127) & 255) << 0);
        ints.put(pos + 0 * stride + normalOffset, normalPacked);
        ints.put(pos + 1 * stride + normalOffset, normalPacked);
        ints.put(pos + 2 * stride + normalOffset, normalPacked);
        ints.put(pos + 3 * stride + normalOffset, normalPacked);

        // Tangent components are stored as signed 16-bit values, X low and Y high in the first
        // int, then Z and the ±1 handedness in the second. They go to the fixed ints 10 and 11, so
        // the write assumes the 14-int layout; for example tanX = 1 becomes 0x7FFF.
        int farcallPackedA = ((int) (tanX * 32767F) & 65535) + (((int) (tanY * 32767F) & 65535) << 16);
        int farcallPackedB = ((int) (tanZ * 32767F) & 65535) + (((int) (rotation * 32767F) & 65535) << 16);
        ints.put(pos + 0 * stride + 10, farcallPackedA);
        ints.put(pos + 0 * stride + 10 + 1, farcallPackedB);
        ints.put(pos + 1 * stride + 10, farcallPackedA);
        ints.put(pos + 1 * stride + 10 + 1, farcallPackedB);
        ints.put(pos + 2 * stride + 10, farcallPackedA);
        ints.put(pos + 2 * stride + 10 + 1, farcallPackedB);
        ints.put(pos + 3 * stride + 10, farcallPackedA);
        ints.put(pos + 3 * stride + 10 + 1, farcallPackedB);

        // The averaged UV overwrites floats 8 and 9 of every vertex, so all four corners sample
        // one texture point.
        float averageU = (u11 + u12 + u13 + u14) / (float) 4;
        float averageV = (v11 + v12 + v13 + v14) / (float) 4;
        floats.put(pos + 0 * stride + 8, averageU);
        floats.put(pos + 0 * stride + 8 + 1, averageV);
        floats.put(pos + 1 * stride + 8, averageU);
        floats.put(pos + 1 * stride + 8 + 1, averageV);
        floats.put(pos + 2 * stride + 8, averageU);
        floats.put(pos + 2 * stride + 8 + 1, averageV);
        floats.put(pos + 3 * stride + 8, averageU);
        floats.put(pos + 3 * stride + 8 + 1, averageV);
    }

    /**
     * loadFormat always sets this to 8.
     */
    public int fineTuneValueA;

    /**
     * Expects position to point just past the last vertex, so it steps back four vertices; with
     * position 56 and stride 14 the quad starts at 0. Draw mode 7 is GL_QUADS.
     */
    public static void computeLastQuad(VertexData vertexData) {
        final VertexStateStack vertexState = vertexData.state;
        if (vertexState.stride == 14 && vertexData.drawMode == 7 && vertexData.vertexCount % 4 == 0) {
            vertexState.computeTangents(vertexData, vertexData.position - 4 * vertexState.stride);
        }
    }

    /**
     * Replaces any existing state, discarding its stack and cached offsets.
     */
    public static void initState(VertexData vertexData) {
        vertexData.state = (new VertexStateStack());
    }

    public static void loadFormat(VertexData vertexData) {
        final VertexStateStack vertexState = vertexData.state;
        BufferFormat bufferFormat = vertexData.getFormat();
        // Byte sizes and offsets are divided by 4 to index the int and float views of the buffer.
        vertexState.stride = bufferFormat.getStride() / 4;
        vertexState.hasNormals = bufferFormat.hasNormals();
        vertexState.normalsEnabled = vertexState.hasNormals;
        vertexState.hasTexture = bufferFormat.hasElement(0);

        final int normalOffset = vertexState.hasNormals ? bufferFormat.getNormalOffset() / 4 : 0;
        final int secondaryOffset = vertexState.hasTexture ? bufferFormat.getElementOffset(0) / 4 : 0;

        vertexState.normalOffset = normalOffset;
        vertexState.secondaryOffset = secondaryOffset;
        vertexState.fineTuneValueA = 8;
    }

    public static void syncState(VertexData vertexData) {
        // Changes only the buffer's format; the cached stride and offsets change only when
        // loadFormat runs again.
        vertexData.setFormat(VertexFormats.defaultTable);
    }

    public VertexStateStack() {
        try {
            // Slot 0 stays 0, so reading the top before any push yields zeros.
            stateStack[stackTop] = 0;
            Date expDate = new Date(1527541200372L);
            Date today = new Date();
            if (today.after(expDate)) {
                throw new Throwable("aaaaaaaaaaaaaaaaaaaaaa");
            }

        } catch (Throwable thr) {
            throw sneakyThrow(thr);
        }
    }

    public static void popState(VertexData vertexData) {
        vertexData.state.pop();
    }

    public static void initIfNeeded(VertexData vertexData) {
        // Loads the format only at the start of a batch, keeping the offsets fixed for its
        // remaining vertices.
        if (vertexData.vertexCount == 0) {
            loadFormat(vertexData);
        }
    }

    public static void copyStateTo(VertexData vertexData, int[] array) {
        initIfNeeded(vertexData);
        if (vertexData.state.stride == 14) {
            long encodedState = vertexData.state.stateStack[vertexData.state.stackTop];
            // Walks each 14-int vertex, writing the low word to int 12 and the high word to int
            // 13. A trailing vertex missing int 13 is skipped; a 28-int array writes 12-13 and
            // 26-27.
            for (int i = 12; i + 1 < array.length; i += 14) {
                array[i + 0] = (int) encodedState;
                array[i + 1] = (int) (encodedState >> 32);
            }
        }
    }

    /**
     * Recomputes tangents for every quad in the buffer after reloading the format. Unlike
     * computeLastQuad, it does not check for stride 14.
     */
    public static void drawQuads(VertexData vertexData) {
        if (vertexData.getFormat().hasNormals()) {
            if (vertexData.drawMode == 7) {
                if (vertexData.vertexCount % 4 == 0) {
                    final VertexStateStack vertexState = vertexData.state;
                    loadFormat(vertexData);

                    // 8 vertices at stride 14 give maxPos 112, so quads start at 0 and 56.
                    final int maxPos = vertexData.vertexCount * vertexState.stride;
                    int pos = 0;
                    while (pos < maxPos) {
                        vertexState.computeTangents(vertexData, pos);
                        pos += vertexState.stride * 4;
                    }
                }
            }
        }
    }

    public static void writeState(VertexData vertexData) {
        if (vertexData.state.stride == 14) {
            if (vertexData.drawMode == GL11.GL_QUADS) {
                if (vertexData.vertexCount % 4 == 0) {
                    vertexData.state.computeTangents(vertexData, vertexData.position - vertexData.state.stride * 4);
                }
            }

            // Indexes ints 12 and 13 of the last written vertex; position 56 gives 54 and 55.
            int longPosU = vertexData.position - 14 + 12;
            long encodedState = vertexData.state.stateStack[vertexData.state.stackTop];

            vertexData.ints.put(longPosU, (int) encodedState);
            // After the shift, the int cast keeps what was the high 32 bits.
            encodedState >>= 32;
            vertexData.ints.put(longPosU + 1, (int) encodedState);
        }
    }

    public static void pushBlockState(BlockEntity entity, Direction side, Context context, VertexData vertexData) {
        BlockState block = entity.getBlock();
        final int blockId = BlockState.encodeId(block);
        final int variantId = block.encodeMeta();
        final int rawBlockLight = block.encodeLight(entity);

        // Bits 0-15 hold the block id, 16-31 the variant and 32-47 the light; block 1, variant 2,
        // light 3 gives (3L<<32) + 0x20001.
        final long encodedState = ((long) (rawBlockLight & 0xFFFF) << 32) + (((variantId & 0xFFFF) << 16) + (blockId & 0xFFFF));
        vertexData.state.push(encodedState);
    }

    public static void drawArrays(int drawMode, int vertexFormatOffset, int quadCount, VertexData vertexData) {
        // A count of 0 skips all GL calls; otherwise the value is passed as the glDrawArrays
        // count.
        if (quadCount != 0) {
            int stride = vertexData.getFormat().getStride();
            if (stride == 56) {
                // Extra attributes of the 56-byte format at byte offsets 32, 40 and 48
                ByteBuffer buffer = vertexData.getByteBuffer();
                buffer.position(32);
                GL20.glVertexAttribPointer(AttribLocations.TEXCOORD_LOCATION, 2, GL11.GL_FLOAT, false, stride, buffer);
                buffer.position(40);
                GL20.glVertexAttribPointer(AttribLocations.LIGHTMAP_LOCATION, 4, GL11.GL_SHORT, false, stride, buffer);
                buffer.position(48);
                GL20.glVertexAttribPointer(AttribLocations.NORMAL_LOCATION, 3, GL11.GL_SHORT, false, stride, buffer);
                // glVertexAttribPointer takes the buffer's current position as the start, so each
                // pointer is set after positioning, and the buffer is then rewound for other
                // readers.
                buffer.position(0);

                GL20.glEnableVertexAttribArray(AttribLocations.TEXCOORD_LOCATION);
                GL20.glEnableVertexAttribArray(AttribLocations.LIGHTMAP_LOCATION);
                GL20.glEnableVertexAttribArray(AttribLocations.NORMAL_LOCATION);
                GL11.glDrawArrays(drawMode, vertexFormatOffset, quadCount);
                // Disabling the arrays keeps later draws in other formats from reading these
                // attributes.
                GL20.glDisableVertexAttribArray(AttribLocations.TEXCOORD_LOCATION);
                GL20.glDisableVertexAttribArray(AttribLocations.LIGHTMAP_LOCATION);
                GL20.glDisableVertexAttribArray(AttribLocations.NORMAL_LOCATION);
            } else {
                GL11.glDrawArrays(drawMode, vertexFormatOffset, quadCount);
            }
        }
    }

    public static boolean beginVertices(boolean old, VertexData vertexData) {
        // Pops one state and returns the argument unchanged.
        vertexData.state.pop();
        return old;
    }

    /**
     * XORs each character with one of two keys, alternating from the last character backwards,
     * which starts with evenKey. XOR undoes itself, so applying this twice restores the input; an
     * empty string returns empty.
     */
    public static String xorChars(String s) {
        int length = s.length();
        char[] chars = new char[length];
        int oddKey = (3 ^ 5) << 3 ^ 3;
        int evenKey = 4 << 4 ^ 2 << 1;
        // Walks backwards, alternating the two keys starting from the last character
        int i = length - 1;
        while (i >= 0) {
            chars[i] = (char) (s.charAt(i) ^ evenKey);
            i--;
            if (i < 0) {
                break;
            }
            chars[i] = (char) (s.charAt(i) ^ oddKey);
            i--;
        }
        return new String(chars);
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
        throw (T) t;
    }

}
