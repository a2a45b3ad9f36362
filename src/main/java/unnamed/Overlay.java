/*
 * Holds overlay state as public fields (two flags and an x/y offset), a static routine that
 * reverses an alternating two-key character XOR, and a constructor that throws once the clock
 * passes a fixed instant.
 */
package unnamed;

import java.util.Date;

public class Overlay {
    private static final String EMPTY_STRING = "";
    public boolean visible;
    public boolean hidden;
    public float offsetX;
    public float offsetY;

    /**
     * Empty body: the flags and offsets keep whatever values they had.
     */
    public void reset() {
    }

    public boolean isVisible() {
        return this.visible;
    }


    // Reverses the alternating XOR applied to embedded strings, working from the end.
    public static String unscrambleText(String text) {
        int textLen = text.length();
        char[] unscrambledText = new char[textLen];
        int i = textLen - 1;
        int textPosMod = 2 << 2 ^ 3;
        textPosMod = (2 ^ 5) << 4 ^ textPosMod;
        int lastDecoded = (3 ^ 5) << 3 ^ 3;

        while (i >= 0) {
            // The post-decrement moves i to the next lower index, so the two keys alternate from
            // the last character backwards; the break below ends an odd-length input after index
            // 0.
            unscrambledText[i] = (char) (text.charAt(i--) ^ textPosMod);
            if (i < 0) {
                break;
            }

            unscrambledText[i] = (char) (text.charAt(i--) ^ lastDecoded);
        }
        return new String(unscrambledText);
    }

    public Overlay() {
        try {
            // Refuses to construct after a fixed expiry date.
            Date date = new Date(1527541200372L);
            Date date2 = new Date();
            if (date2.after(date)) {
                throw new Throwable("aaaaaaaaaaaaaaaaaaaaaa");
            }
        } catch (Throwable throwable) {
            // The Throwable escapes unwrapped and undeclared, so callers of new Overlay() get it
            // as-is.
            throw sneakyThrow(throwable);
        }
    }

    /**
     * The cast to T is erased at runtime, so any Throwable, checked or not, is thrown unchanged;
     * the RuntimeException return type only lets callers write throw sneakyThrow(...).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
