// Stand-in for the game's PlayerIP: only the members the sources use.
package unnamed;

public class PlayerIP {
}
