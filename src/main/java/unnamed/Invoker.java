/*
 * Holds a target object, a reflected Method and a Listener, all set once in the constructor and
 * read back through getters; no call of the method happens here. A static helper XORs a string's
 * characters from the end backwards, alternating two keys.
 */
package unnamed;

import java.lang.reflect.Method;
import java.util.Date;

public class Invoker {
    private Object target;
    private Listener listener;
    private Method method;

    public Method getMethod() {
        return this.method;
    }

    public static String xorDecode(String string) {
        int c = 5 << 4 ^ 1;
        int n = string.length();
        char[] cArray = new char[n];
        int c2 = 2 << 3;
        int c3 = n - 1;
        int c4 = (3 ^ 5) << 3 ^ (3 ^ 5);
        while (c3 >= 0) {
            // The array index is evaluated before the right side, so the character is read and
            // written at the same position before c3 drops by one.
            cArray[c3] = (char)(string.charAt(c3--) ^ c4);
            if (c3 < 0) break;
            cArray[c3] = (char)(string.charAt(c3--) ^ c2);
        }
        return new String(cArray);
    }

    public Object getTarget() {
        return this.target;
    }

    public Listener getListener() {
        return this.listener;
    }

    /**
     * The fields are set before the date check, but when the check throws no Invoker reaches the
     * caller.
     */
    public Invoker(Object object, Method method, Listener listener) {
        try {
            this.target = object;
            this.method = method;
            this.listener = listener;
            // Refuses to work after a fixed date.
            Date date = new Date(1527541200372L);
            if (new Date().after(date)) {
                throw new Throwable("aaaaaaaaaaaaaaaaaaaaaa");
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
