// Stand-in for the game's EntityArgument: only the members the sources use.
package unnamed;

public class EntityArgument {
    public static class Type {
        public static EntityArgument.Type fromName(String p0) {
            return null;
        }

        public static String[] getNames() {
            return null;
        }

        public String getArgs() {
            return null;
        }
    }

    public static void configure(EntityArgument entity, EntityArgument.Type selector, String minString, String min) {
    }
}
