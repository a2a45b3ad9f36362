// Stand-in for the game's Triggerable: only the members the sources use.
package unnamed;

public interface Triggerable {
}
