// Stand-in for the game's TargetContext: only the members the sources use.
package unnamed;

public class TargetContext {
    public Level level;

    public Box getBox() {
        return null;
    }

    public Entity getTarget() {
        return null;
    }

    public double distanceSq(Entity entity) {
        return 0;
    }

    public void setTarget(Entity p0) {
    }

    public Attribute getAttribute(Attribute p0) {
        return null;
    }
}
