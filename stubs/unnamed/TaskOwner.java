// Stand-in for the game's TaskOwner: only the members the sources use.
package unnamed;

public class TaskOwner {
    public World world;

    public EntityBoundingBox getEntityBoundingBox() {
        return null;
    }
}
