// Stand-in for the game's BaseMob: only the members the sources use.
package unnamed;

public class BaseMob {
    public EntityType getCrop() {
        return null;
    }

    public EntityType getSeed() {
        return null;
    }

    public void dropWithChance(World level, Tick owner, Spawner state, float range, int level_2) {
    }

    public static BaseMob AGE;

    public void spawnDrop(World level, Tick owner, Holder p2) {
    }
}
