// Stand-in for the game's Shooter: only the members the sources use.
package unnamed;

public class Shooter {
}
