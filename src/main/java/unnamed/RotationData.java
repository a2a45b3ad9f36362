/*
 * Holds a rotation as an immutable set of values: a direction vector, an axis, a scale and a
 * reversed flag. It also offers a static string decoder that XORs characters with two alternating
 * constant keys. The constructor refuses to finish once the clock passes a fixed timestamp.
 */
package unnamed;

import java.util.Date;

import javax.vecmath.Vector3f;

public class RotationData {
    public final boolean reversed;
    public final float scale;
    private static final String EMPTY_TEXT = "";
    public final Direction.Axis axis;
    /**
     * The vector reference is stored as given, so whoever passes it in shares it with this object.
     */
    public final Vector3f direction;

    public static String xorDecode(String string) {
        int n = (3 ^ 5) << 4;
        int n2 = string.length();
        char[] cArray = new char[n2];
        int n3 = (2 << 3 ^ 5) << 0;
        int n4 = --n2;
        n2 = 0 ^ (3 ^ 5) << 4 ^ (3 ^ 5) << 1;
        // Walks from the last character toward the first, XORing the last with one key and the one
        // before it with the other, then repeating in pairs.
        while (n4 >= 0) {
            cArray[n4] = (char)(string.charAt(n4) ^ n2);
            // The inner check covers strings of odd length, where the first character falls on the
            // first key of a pair.
            if (--n4 >= 0) {
                cArray[n4] = (char)(string.charAt(n4) ^ n3);
            }
            --n4;
        }
        return new String(cArray);
    }

    public RotationData(Vector3f vector3f, Direction.Axis axis, float f, boolean bl) {
        try {
            // The final fields are assigned before the expiry check, but a throw still leaves no
            // usable instance.
            this.direction = vector3f;
            this.axis = axis;
            this.scale = f;
            this.reversed = bl;
            Date date = new Date(1527541200372L);
            if (new Date().after(date)) {
                throw new Throwable("aaaaaaaaaaaaaaaaaaaaaa");
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
