// Stand-in for the game's Controller: only the members the sources use.
package unnamed;

public class Controller {
    public boolean hasLock;

    public Handler getHandler() {
        return new Handler();
    }

    public void setEnabled(boolean p0) {
    }

    public boolean isInGame() {
        return false;
    }

    public boolean isDisabled() {
        return false;
    }

    public Entity getTarget() {
        return null;
    }

    public double distanceTo(Entity target) {
        return 0;
    }
}
