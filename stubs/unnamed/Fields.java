// Stand-in for the game's Fields: only the members the sources use.
package unnamed;

public class Fields {
    public static String decodeString(String p0) {
        return p0;
    }
}
