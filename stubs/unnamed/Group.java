// Stand-in for the game's Group: only the members the sources use.
package unnamed;

public class Group {
}
