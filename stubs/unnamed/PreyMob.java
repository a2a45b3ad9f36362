// Stand-in for the game's PreyMob: only the members the sources use.
package unnamed;

public class PreyMob {
}
