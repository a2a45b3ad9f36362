// Stand-in for the game's Identifier: only the members the sources use.
package unnamed;

public class Identifier {
    public Identifier(String s) {
    }

    public static Identifier DEFAULT_KEY;

    public String getPath() {
        return null;
    }

    public String defaultNamespace() {
        return null;
    }

    public static Identifier parse(String p0) {
        return null;
    }
}
