// Stand-in for the game's ReflectionUtil: only the members the sources use.
package unnamed;

import java.lang.reflect.Method;

public class ReflectionUtil {
    public static Method[] findMethods(Class cls, String methodName) {
        return null;
    }

    public static Method findMethod(Class cls, String methodName, Class[] parameterTypes) {
        return null;
    }
}
