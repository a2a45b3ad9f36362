// Stand-in for the game's TranslationTable: only the members the sources use.
package unnamed;

public class TranslationTable {
    public static void replaceWith(Object translations) {
    }
}
