// Stand-in for the game's LookControl: only the members the sources use.
package unnamed;

public class LookControl {
    public void setLookAt(Entity target, float p1, float p2) {
    }

    public void setLookAt(LivingEntity target, double speed) {
    }

    public void lookAt(Owner owner, float p1, Object p2) {
    }
}
