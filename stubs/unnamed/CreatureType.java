// Stand-in for the game's CreatureType: only the members the sources use.
package unnamed;

public class CreatureType {
}
