// Stand-in for the game's Delta: only the members the sources use.
package unnamed;

public class Delta {
}
