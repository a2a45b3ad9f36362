// Stand-in for the game's HostName: only the members the sources use.
package unnamed;

public class HostName {
}
