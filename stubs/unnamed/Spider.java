// Stand-in for the game's Spider: only the members the sources use.
package unnamed;

public class Spider {
}
