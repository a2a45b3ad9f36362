// Stand-in for the game's StringTranslator: only the members the sources use.
package unnamed;

public class StringTranslator {
    public static String translateKey(String p0) {
        return p0;
    }
}
