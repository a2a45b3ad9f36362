// Stand-in for the game's EntityRegistry: only the members the sources use.
package unnamed;

public class EntityRegistry {
    public static class EntityEggInfo {
        public Object id;
    }

    public static byte getEntityId(Entity entity) {
        return 0;
    }

    public static int getIdByName(String entityName) {
        return 0;
    }

    public static void init() {
    }

    public static String nameOf(Object id) {
        return null;
    }
}
