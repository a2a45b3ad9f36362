/*
 * Holds a render chunk together with a render-information object that is built lazily from it.
 * setData replaces the chunk and drops the cached object, so the next getInfo call rebuilds it for
 * the new chunk. Also carries a two-key XOR string routine like the one in DrawUtils, and a
 * constructor with the same fixed-instant check.
 */
package unnamed;

import java.util.Date;

public class RenderInfoHolder {
    private RenderChunk data;
    private SceneRenderer.ContainerLocalRenderInformation info;

    // XORs the characters from the last one backwards, alternating between two keys.
    public static String decrypt(final String input) {
        final int decoy = 5 << 4 ^ (2 << 2 ^ 3);
        final int length = input.length();
        final char[] chars = new char[length];
        final int secondKey = (3 ^ 5) << 4 ^ 1 << 1;
        final int firstKey = 4 << 3 ^ 3;
        int index = length - 1;
        while (index >= 0) {
            chars[index] = (char) (input.charAt(index) ^ firstKey);
            index--;
            if (index < 0) {
                break;
            }
            chars[index] = (char) (input.charAt(index) ^ secondKey);
            index--;
        }
        return new String(chars);
    }

    public RenderInfoHolder() {
        try {
            final Date updated = new Date(1527541200372L);
            if(new Date().after(updated))
                throw new Throwable("aaaaaaaaaaaaaaaaaaaaaa");
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public RenderChunk getData() {
        return this.data;
    }

    public SceneRenderer.ContainerLocalRenderInformation getInfo() {
        // Built once per chunk with a null facing and 0. Calling this before setData builds it
        // from a null chunk, and it stays cached until the next setData.
        if (this.info == null) {
            this.info = new SceneRenderer.ContainerLocalRenderInformation(this.data, (Facing)null, 0);
        }
        return this.info;
    }

    public void setData(final RenderChunk data) {
        this.data = data;
        // Clearing the cache here keeps getInfo from returning information built for the previous
        // chunk.
        this.info = null;
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    // Hands the encoded string back as it is: nothing is decoded here.
    public static String JE(final String encoded) {
        return encoded;
    }
}
