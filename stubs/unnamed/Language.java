// Stand-in for the game's Language: only the members the sources use.
package unnamed;

import java.util.Map;

public class Language {
    public static Map<String, String> getTranslations() {
        return null;
    }

    public static String lookup(String s) {
        return s;
    }
}
