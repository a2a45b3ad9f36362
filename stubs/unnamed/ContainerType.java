// Stand-in for the game's ContainerType: only the members the sources use.
package unnamed;

public class ContainerType {
}
