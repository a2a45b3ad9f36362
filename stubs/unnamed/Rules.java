// Stand-in for the game's Rules: only the members the sources use.
package unnamed;

public class Rules {
    public static Rules ZERO;

    public boolean isLocked() {
        return false;
    }

    public Rules resolve(int a1) {
        return null;
    }

    public String getLabel() {
        return null;
    }

    public int getCode() {
        return 0;
    }

    public static Rules parse(String p0) {
        return null;
    }

    public static String decodeString(String p0) {
        return p0;
    }

    public String getId() {
        return null;
    }
}
