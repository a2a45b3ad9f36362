// Stand-in for the game's AbstractGoal: only the members the sources use.
package unnamed;

public class AbstractGoal {
    public Green green;

    public static int DEFAULT;

    public AbstractGoal(VillagerEntity villager, double range, int p2) {
    }

    public boolean canContinue() {
        return false;
    }

    public boolean canUse(World world, BlockPos block) {
        return false;
    }

    public void start() {
    }

    public void tick() {
    }

    public boolean hasWork() {
        return false;
    }

    public void stop() {
    }

    public boolean shouldStart() {
        return false;
    }
}
