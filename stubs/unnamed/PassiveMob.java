// Stand-in for the game's PassiveMob: only the members the sources use.
package unnamed;

public class PassiveMob {
}
