// Stand-in for the game's Chicken: only the members the sources use.
package unnamed;

public class Chicken {
}
