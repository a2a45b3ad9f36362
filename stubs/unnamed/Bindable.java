// Stand-in for the game's Bindable: only the members the sources use.
package unnamed;

public interface Bindable {
}
