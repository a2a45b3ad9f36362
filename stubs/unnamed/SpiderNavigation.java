// Stand-in for the game's SpiderNavigation: only the members the sources use.
package unnamed;

public class SpiderNavigation extends EntityNavigation {
    public SpiderNavigation(SpiderEntity p0, World world) {
    }
}
