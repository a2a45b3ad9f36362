// Stand-in for the game's ModelObject: only the members the sources use.
package unnamed;

public interface ModelObject {
}
