// Stand-in for the game's LookAtPlayerGoal: only the members the sources use.
package unnamed;

public class LookAtPlayerGoal {
    public LookAtPlayerGoal(ArmoredMob p0, Class<Player> p1, float p2) {
    }

    public LookAtPlayerGoal(FlowerGuard p0, Class<Player> p1, float p2) {
    }

    public LookAtPlayerGoal(WoolAnimal p0, Class<Player> p1, float p2) {
    }

    public LookAtPlayerGoal(Ghast p0, Class<Player> p1, float p2) {
    }
}
