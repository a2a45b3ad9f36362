/*
 * Wraps a reflective method lookup on a class supplied by a LazyClass, resolving it at most once
 * and caching the outcome. resolveMethod is the single resolution path: isAvailable and
 * getReturnType both go through it, and the resolved flag records that a lookup was attempted,
 * whether or not it found a method. Construction resolves straight away unless the four-argument
 * constructor is given lazy as true. Each constructor also throws once the current time is past a
 * fixed instant.
 */
package unnamed;

import java.lang.reflect.Method;
import java.util.Date;

public class LazyMethod
{
    private String methodName;
    private Class[] parameterTypes;
    private Method method;
    private boolean resolved;
    private LazyClass owner;

    /**
     * Delegates with lazy false, so the method is resolved during construction. The time check
     * then runs again after the delegate's own check.
     */
    public LazyMethod(final LazyClass owner, final String methodName, final Class[] parameterTypes) {
        this(owner, methodName, parameterTypes, false);
        Date expiry = new Date(1527541200372L);
        if (new Date().after(expiry)) {
            throw rethrow(new Throwable(Decoder.decrypt("")));
        }
    }

    /**
     * Passing null parameter types selects the name-only lookup in resolveMethod, which succeeds
     * only when exactly one method has that name.
     */
    public LazyMethod(final LazyClass owner, final String methodName) {
        this(owner, methodName, (Class[])null, false);
        Date expiry = new Date(1527541200372L);
        if (new Date().after(expiry)) {
            throw rethrow(new Throwable(Codec.decrypt("")));
        }
    }

    public LazyMethod(final LazyClass owner, final String methodName, final Class[] parameterTypes, final boolean lazy) {
        this.methodName = null;
        this.parameterTypes = null;
        this.resolved = false;
        this.method = null;
        this.owner = null;
        this.owner = owner;
        this.methodName = methodName;
        this.parameterTypes = parameterTypes;
        // With lazy true, lookup waits until the first call to isAvailable, getReturnType or
        // resolveMethod.
        if (!lazy) {
            this.resolveMethod();
        }
        // Refuses to work once the build's expiry date has passed.
        Date expiry = new Date(1527541200372L);
        if (new Date().after(expiry)) {
            throw rethrow(new Throwable(Codec.decrypt("")));
        }
    }

    /**
     * Marks the lookup as done with no method. Afterwards isAvailable returns false and
     * resolveMethod returns null without looking again.
     */
    public void reset() {
        this.resolved = true;
        this.method = null;
    }

    public boolean isAvailable() {
        if (this.resolved) {
            return this.method != null;
        }
        return this.resolveMethod() != null;
    }

    public Class getReturnType() {
        final Method m = this.resolveMethod();
        if (m == null) {
            return null;
        }
        return m.getReturnType();
    }

    public Method resolveMethod() {
        if (this.resolved) {
            return this.method;
        }
        // Set before the lookup so that a missing class, a failed lookup or an ambiguous lookup is
        // not retried; later calls return the cached null.
        this.resolved = true;
        final Class cls = this.owner.resolveClass();
        if (cls == null) {
            return null;
        }
        try {
            if (this.parameterTypes == null) {
                final Method[] methods = ReflectionUtil.findMethods(cls, this.methodName);
                if (methods.length <= 0) {
                    Logger.error(Decoder.decrypt("") + cls.getName() + Codec.decrypt(" ") + this.methodName);
                    return null;
                }
                // Overloads cannot be told apart without parameter types, so two or more matches
                // are logged one by one and treated as not found.
                if (methods.length > 1) {
                    Logger.warn(Decoder.decrypt("") + cls.getName() + Codec.decrypt(" ") + this.methodName);
                    for (int i = 0; i < methods.length; ++i) {
                        Logger.warn(Decoder.decrypt("") + methods[i]);
                    }
                    return null;
                }
                this.method = methods[0];
            }
            else {
                this.method = ReflectionUtil.findMethod(cls, this.methodName, this.parameterTypes);
            }
            if (this.method == null) {
                Logger.error(Codec.decrypt("") + cls.getName() + Decoder.decrypt("") + this.methodName);
                return null;
            }
            // Lets the cached method be invoked even when it is not public.
            this.method.setAccessible(true);
            return this.method;
        }
        catch (Throwable e) {
            // Any throwable from the lookup helpers or setAccessible is printed and reported as
            // null; resolved stays true, so it is not retried.
            e.printStackTrace();
            return null;
        }
    }

    // XORs characters from the end, alternating between two keys.
    public static String xorDecrypt(final String str) {
        final char[] decryptedChars = new char[str.length()];
        // Shift binds tighter than XOR, so each key is 1 XORed with the shifted value, not a shift
        // of the XOR.
        final int decryptionKey = 1 ^ 5 << 4;
        final int decryptionKey2 = 1 ^ (5 << 4 ^ 2 << 2);
        // Walks down from the last index, switching keys on each character. For a length of 3,
        // indexes 2, 1 and 0 use the second, first and second keys; the break check ends an odd
        // length after index 0.
        int i = decryptedChars.length - 1;
        while (i >= 0) {
            decryptedChars[i] = (char)(str.charAt(i--) ^ decryptionKey2);
            if (i < 0) {
                break;
            }
            decryptedChars[i] = (char)(str.charAt(i--) ^ decryptionKey);
        }
        return new String(decryptedChars);
    }

    // Throws a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
