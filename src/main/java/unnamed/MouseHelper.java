package unnamed;

import java.util.Date;

import org.lwjgl.input.Mouse;
import org.lwjgl.opengl.Display;

public class MouseHelper {
    public int deltaX;
    public int deltaY;
    private static final String EMPTY = "";

    // Reverses the XOR on encoded strings, walking from the end with two alternating keys.
    public static String decodeString(String encoded) {

        int k1 = (3 ^ 5) << 3 ^ 3;
        int k2 = 5 << 3 ^ (2 ^ 5);
        int k3 = 5 << 4 ^ 1 << 1;

        int length = encoded.length();
        char[] chars = new char[length];

        int j;
        for (int i = j = length - 1; i >= 0; i = j) {
            chars[j] = (char) (encoded.charAt(j--) ^ k3);

            if (j < 0) {
                break;
            }

            chars[j] = (char) (encoded.charAt(j) ^ k2);
            j--;
        }

        return new String(chars);
    }

    public void grabMouse() {
        Mouse.setGrabbed(true);
        this.deltaX = 0;
        this.deltaY = 0;
    }

    public void readMouseDelta() {
        this.deltaX = Mouse.getDX();
        this.deltaY = Mouse.getDY();
    }

    public MouseHelper() {
        try {
            // Refuses to construct once the current date is past a fixed cutoff.
            Date date = new Date(1527541200372L);
            if (new Date().after(date)) {
                throw new Throwable("aaaaaaaaaaaaaaaaaaaaaa");
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public void releaseMouse() {
        Mouse.setCursorPosition(Display.getWidth() / 2, Display.getHeight() / 2);
        Mouse.setGrabbed(false);

    }

    // Lets a checked Throwable pass out of a constructor without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
