/*
 * Visits every position in a square around a centre and calls placeAt for each one after reseeding
 * the shared Random. scatter stores the world, seeds random from the world seed, draws two
 * multipliers, then walks (2 * radius + 1) squared positions. placeAt has an empty body here, so
 * without an override scatter only changes world and random. All three are public instance fields,
 * so overlapping scatter calls on one instance reseed each other's generator.
 */
package unnamed;

import java.util.Date;
import java.util.Random;

public class SpreadGenerator {

    /**
     * The default of 8 gives a 17 by 17 square, 289 placeAt calls per scatter.
     */
    public int radius;
    public World world;
    public Random random;
    private static final String EMPTY_TEXT = "";

    public SpreadGenerator() {
        try {
            radius = 8;
            random = new Random();
            // Refuses to work after a fixed date
            Date date = new Date(1527541200372L);
            if (new Date().after(date)) {
                throw new Throwable("aaaaaaaaaaaaaaaaaaaaaa");
            }
        } catch (Throwable error) {
            throw sneakyThrow(error);
        }
    }

    // Undoes the XOR obfuscation, alternating two keys from the end of the string
    public static String decodeString(String s) {
        final int key1 = (5 << 4) ^ (2 << 1);
        final int key2 = (4 << 4) ^ (5 << 1);
        final int key3 = (1 << 3) ^ 5;
        char[] ret = new char[s.length()];
        for (int i = s.length() - 1; 0 <= i; ) {
            // The last character is XORed with key3 (13), the one before with key2 (74),
            // alternating backward to index 0.
            ret[i] = (char) (s.charAt(i--) ^ key3);
            if (0 > i) {
                break;
            }
            ret[i] = (char) (s.charAt(i--) ^ key2);
        }
        return new String(ret);
    }

    // Rethrows any throwable without declaring it
    private static <T extends java.lang.Throwable> RuntimeException sneakyThrow(java.lang.Throwable t)
            throws T {
        throw (T) t;
    }

    public void placeAt(World level, int x, int z, int centerX, int centerZ, GenerationContext result) {
    }

    public void scatter(GenerationHolder gen, World level, int centerX, int centerZ, GenerationContext result) {
        int r = radius;
        world = level;
        // The two multipliers depend only on the world seed, so a position's seed cx * rt ^ cz *
        // rw ^ seed is the same whatever the centre. Scatters around different centres therefore
        // see identical randomness at a shared position. The long products may wrap, which stays
        // deterministic.
        random.setSeed(level.getSeed());
        long rt = random.nextLong();
        long rw = random.nextLong();
        int cx = 0, cz = 0;
        // Each position gets its own seed derived from the world seed
        for (int i = (cx = centerX - r); i <= centerX + r; i = cx) {
            for (int j = (cz = centerZ - r); j <= centerZ + r; j = cz) {
                long rz = (long) cx * rt;
                long rf = (long) cz * rw;
                random.setSeed(rz ^ rf ^ level.getSeed());
                placeAt(level, cx, cz++, centerX, centerZ, result);
            }
            cx++;
        }
    }

}
