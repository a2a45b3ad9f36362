// Stand-in for the game's RollEncounter: only the members the sources use.
package unnamed;

public class RollEncounter extends Encounter {
    public RollEncounter(Object context, EncounterRule p1, int x, int y) {
    }
}
