// Stand-in for the game's DefaultTeleporter: only the members the sources use.
package unnamed;

public class DefaultTeleporter {
    public void placeInPortal(Entity entity, float f) {
    }
}
