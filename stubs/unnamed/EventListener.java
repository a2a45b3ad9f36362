// Stand-in for the game's EventListener: only the members the sources use.
package unnamed;

public interface EventListener {
}
