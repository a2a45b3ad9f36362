// Stand-in for the game's NbtVisitorListener: only the members the sources use.
package unnamed;

public interface NbtVisitorListener {
    public default void accept(NbtVisitor nbtConstructorVisitor) {
    }

    public default boolean isEnabled() {
        return false;
    }

    public default NbtTag getDisplayName() {
        return null;
    }

    public default void render(float brightness, int alpha) {
    }
}
