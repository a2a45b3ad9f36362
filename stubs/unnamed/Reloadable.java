// Stand-in for the game's Reloadable: only the members the sources use.
package unnamed;

public interface Reloadable {
    public default void onUpdate(ResourceSink sink) {
    }
}
