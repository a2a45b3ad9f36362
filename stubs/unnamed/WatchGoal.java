// Stand-in for the game's WatchGoal: only the members the sources use.
package unnamed;

public class WatchGoal {
    public WatchGoal(VillagerEntity p0, Class<PlayerEntity> p1, float p2, float p3) {
    }

    public WatchGoal(HostileCreature p0, Class<Player> p1, float p2) {
    }
}
