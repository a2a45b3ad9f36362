// Stand-in for the game's StorageStrings: only the members the sources use.
package unnamed;

public class StorageStrings {
    public static String JE(String p0) {
        return p0;
    }
}
