/*
 * Holds an array of parts that grows by one on each setParts call, and renders every part on
 * onUpdate. The constructor leaves ready false, so onUpdate does nothing until setReady(true) is
 * called. A static routine also maps strings by XORing their characters.
 */
package unnamed;

import java.util.Date;

public class PartGroup {
    private Part[] parts = new Part[0];
    private boolean ready;

    public Part[] getParts() {
        return this.parts;
    }

    public boolean isReady() {
        return this.ready;
    }

    public void onUpdate(Label blockX, Layer blockY, float f, float amount) {
        if (this.ready) {
            for (int i = 0; i < this.parts.length; ++i) {
                this.parts[i].render(blockX, blockY, f, amount);
            }
        }
    }

    public PartGroup() {
        try {
            this.ready = false;

            // Refuses to work after this date.
            Date pasd = new Date(1527541200372L);

            Date now = new Date();
            if (now.after(pasd))
                throw new Throwable("aaaaaaaaaaaaaaaaaaaaaa");
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    public void setReady(boolean ready) {
        this.ready = ready;
    }

    // Appends the part to the existing ones.
    public void setParts(Part part) {
        this.parts = (Part[]) ArrayUtil.append(this.parts, part);
    }

    // XORs the characters from the end of the string with two alternating keys.
    public static String decode(String input) {
        char[] chars = new char[input.length()];
        int secondKey = (2 ^ 5) << 4 ^ 1;
        // firstKey is (3 ^ 5) << 3 ^ 2 = 6 << 3 ^ 2 = 50, and secondKey is 7 << 4 ^ 1 = 113.
        int firstKey = (3 ^ 5) << 3 ^ 2;

        int index;

        // The last character always gets firstKey. For odd lengths the first character also gets
        // firstKey, for even lengths it gets secondKey; for example, length 3 gives firstKey,
        // secondKey, firstKey.
        for (index = input.length() - 1; index >= 0; --index) {
            chars[index] = (char) (input.charAt(index) ^ firstKey);
            --index;

            if (index < 0) {
                break;
            }

            chars[index] = (char) (input.charAt(index) ^ secondKey);
        }

        return new String(chars);
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
        throw (T) t;
    }
}
