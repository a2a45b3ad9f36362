// Stand-in for the game's Describable: only the members the sources use.
package unnamed;

public interface Describable {
    public default void describe(DescriptionSink visitor) {
    }
}
