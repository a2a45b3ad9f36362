// Stand-in for the game's StringParts: only the members the sources use.
package unnamed;

public class StringParts {
    public static TickableHolder getPart(Entity entity, int index) {
        return null;
    }
}
