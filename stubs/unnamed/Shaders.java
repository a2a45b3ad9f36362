// Stand-in for the game's Shaders: only the members the sources use.
package unnamed;

public class Shaders {
    public static void beginGlow() {
    }

    public static String describe(String p0, String p1) {
        return null;
    }

    public static ShaderOption[] findEntries(String p0) {
        return null;
    }

    public static ShaderOption[] currentEntries() {
        return null;
    }

    public static ShaderOption[] sortEntries(ShaderOption[] p0) {
        return null;
    }

    public static void save() {
    }

    public static void flush() {
    }
}
