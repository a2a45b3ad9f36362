// Stand-in for the game's NodeLookup: only the members the sources use.
package unnamed;

import java.util.List;

public class NodeLookup {
    public static boolean isValid(String name) {
        return false;
    }

    public static List<Template> findAll(CommandSender ctx, String name, Class<Template> p2) {
        return null;
    }

    public static XmlElement findFirst(CommandSender ctx, String p1) {
        return null;
    }
}
