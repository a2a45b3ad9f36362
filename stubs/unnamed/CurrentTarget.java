// Stand-in for the game's CurrentTarget: only the members the sources use.
package unnamed;

public class CurrentTarget extends EntityHit {
    public void mountEntity(Entity p0) {
    }
}
