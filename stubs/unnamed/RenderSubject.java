// Stand-in for the game's RenderSubject: only the members the sources use.
package unnamed;

public interface RenderSubject {
}
