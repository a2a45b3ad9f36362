// Stand-in for the game's SessionOwner: only the members the sources use.
package unnamed;

public class SessionOwner {
}
