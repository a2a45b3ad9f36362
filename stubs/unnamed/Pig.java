// Stand-in for the game's Pig: only the members the sources use.
package unnamed;

public class Pig {
}
