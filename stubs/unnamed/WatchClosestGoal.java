// Stand-in for the game's WatchClosestGoal: only the members the sources use.
package unnamed;

public class WatchClosestGoal {
    public WatchClosestGoal(LlamaEntity p0, Class<Player> p1, float p2) {
    }

    public WatchClosestGoal(Villager villager, Class<Player> p1, float p2) {
    }

    public boolean shouldExecute() {
        return false;
    }

    public Object Entity;
}
