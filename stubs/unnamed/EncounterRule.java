// Stand-in for the game's EncounterRule: only the members the sources use.
package unnamed;

public class EncounterRule {
    public static EncounterRule ALT_PREFIX;

    public String getLabel() {
        return null;
    }

    public boolean rollChance(int x, int y) {
        return false;
    }

    public Encounter createEncounter(int x, int y) {
        return null;
    }

    public double nextDouble() {
        return 0;
    }

    public int nextInt(int p0) {
        return 0;
    }

    public Object context;
}
