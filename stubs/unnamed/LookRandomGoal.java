// Stand-in for the game's LookRandomGoal: only the members the sources use.
package unnamed;

public class LookRandomGoal {
    public LookRandomGoal(ArmoredMob p0) {
    }

    public LookRandomGoal(WoolAnimal p0) {
    }
}
