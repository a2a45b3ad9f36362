// Stand-in for the game's AgeableMob: only the members the sources use.
package unnamed;

public class AgeableMob {
}
