// Stand-in for the game's CommonBiomeMonster: only the members the sources use.
package unnamed;

public class CommonBiomeMonster {
}
