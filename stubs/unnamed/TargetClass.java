// Stand-in for the game's TargetClass: only the members the sources use.
package unnamed;

public class TargetClass {
    public java.lang.reflect.Constructor getConstructor(Class[] p0) {
        return null;
    }
}
