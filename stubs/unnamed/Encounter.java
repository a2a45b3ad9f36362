// Stand-in for the game's Encounter: only the members the sources use.
package unnamed;

public class Encounter {
}
