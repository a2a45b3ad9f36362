// Stand-in for the game's Resolver: only the members the sources use.
package unnamed;

import java.util.List;

public class Resolver {
    public static boolean isSelector(String s) {
        return false;
    }

    public static List matchEntities(CommandSender commandSender, String s, Class<Player> p2) {
        return null;
    }

    public static Entity matchOne(CommandSender commandSender, String s) {
        return null;
    }

    public static Player matchOneOfType(CommandSender commandSender, String s, Class clazz) {
        return null;
    }

    public static Component matchEntitiesAsComponent(CommandSender commandSender, String p1) {
        return null;
    }
}
