// Stand-in for the game's Hooks: only the members the sources use.
package unnamed;

public interface Hooks {
    public default void onChanged() {
    }
}
