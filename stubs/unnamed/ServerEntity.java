// Stand-in for the game's ServerEntity: only the members the sources use.
package unnamed;

public class ServerEntity {
}
