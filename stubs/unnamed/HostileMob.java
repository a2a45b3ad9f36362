// Stand-in for the game's HostileMob: only the members the sources use.
package unnamed;

public class HostileMob {
}
