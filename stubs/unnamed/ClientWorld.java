// Stand-in for the game's ClientWorld: only the members the sources use.
package unnamed;

public class ClientWorld {
}
