// Stand-in for the game's RareBiomeMonster: only the members the sources use.
package unnamed;

public class RareBiomeMonster {
}
