// Stand-in for the game's ReflectiveConstructor: only the members the sources use.
package unnamed;

public class ReflectiveConstructor {
    public static String decrypt(String p0) {
        return p0;
    }
}
