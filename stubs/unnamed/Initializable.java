// Stand-in for the game's Initializable: only the members the sources use.
package unnamed;

public interface Initializable {
    public default void init(LoadContext ctx) {
    }
}
