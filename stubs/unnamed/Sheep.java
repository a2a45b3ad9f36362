// Stand-in for the game's Sheep: only the members the sources use.
package unnamed;

public class Sheep {
}
