// Stand-in for the game's BiomeMonster: only the members the sources use.
package unnamed;

public class BiomeMonster {
}
