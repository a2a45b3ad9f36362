// Stand-in for the game's Interactable: only the members the sources use.
package unnamed;

public interface Interactable {
}
