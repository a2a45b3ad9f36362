/*
 * Abstract base for updatable units that hold an int value: update hands straight off to the
 * subclass's execute, while canUse, onStart, onStop and reset are defaults a subclass may
 * override. Construction fails with an unchecked Throwable once the current time passes a fixed
 * instant. decode is a static helper that XORs a string's characters with two alternating keys.
 */
package unnamed;

import java.util.Date;

public abstract class AbstractCounter {

    private int value;

    public AbstractCounter() {
        // refuses to construct once the fixed expiry date has passed
        Date startDate = new Date(1527541200372L);
        Date time = new Date();

        if (time.after(startDate)) {
            try {
                throw new Throwable("aaaaaaaaaaaaaaaaaaaaaa");
            } catch (Throwable t) {
                throw sneakyThrow(t);
            }
        }
    }

    public void setValue(int v) {
        this.value = v;
    }

    public int getValue() {
        return this.value;
    }

    public boolean canUse() { return true; }

    public void onStart() {}

    public boolean update() {
        // Returns whatever execute returns and touches no other state.
        return this.execute();
    }

    public abstract boolean execute();

    public void onStop() {}

    public void reset() {}

    private static final String EMPTY_STRING = "";

    // XORs the characters with two alternating keys, walking from the last one
    public static String decode(String s) {
        int key = 2 << 3 ^ 5;
        char[] result = new char[s.length()];
        int j = result.length - 1;

        int k = (3 ^ 5) << 4 ^ (2 << 2 ^ 1);
        int l = 3 << 3 ^ (3 ^ 5);
        while (j >= 0) {
            // j is post-decremented, so the last character takes key l, the one before it key k,
            // and so on; on an odd-length input the break stops the loop after index 0 has taken
            // key l.
            result[j] = (char) (s.charAt(j--) ^ l);
            if (j < 0) {
                break;
            }
            result[j] = (char) (s.charAt(j--) ^ k);
        }
        return new String(result);
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to the type variable T is erased at run time, so any Throwable, checked or not,
        // escapes without a throws clause. The RuntimeException return type only lets callers
        // write throw sneakyThrow(t), so the compiler treats that branch as ending.
        throw (T) thrown;
    }
}
