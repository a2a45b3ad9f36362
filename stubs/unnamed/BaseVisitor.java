// Stand-in for the game's BaseVisitor: only the members the sources use.
package unnamed;

public interface BaseVisitor {
}
