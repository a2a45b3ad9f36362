// Stand-in for the game's ProviderListener: only the members the sources use.
package unnamed;

public interface ProviderListener {
}
