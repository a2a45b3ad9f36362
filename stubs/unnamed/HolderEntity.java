// Stand-in for the game's HolderEntity: only the members the sources use.
package unnamed;

public interface HolderEntity {
    default boolean isInvisible() {
        return false;
    }

    default boolean isSpectator() {
        return false;
    }
}
