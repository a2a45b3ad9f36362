// Stand-in for the game's _72: only the members the sources use.
package unnamed;

public class _72 extends World {
    public Abilities abilities;

    public LoadedEntityList loadedEntityList;

    public double getPartialTicks(float p0) {
        return 0;
    }

    public Scoreboard getScoreboard() {
        return null;
    }
}
