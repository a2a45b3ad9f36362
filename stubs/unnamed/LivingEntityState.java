// Stand-in for the game's LivingEntityState: only the members the sources use.
package unnamed;

public interface LivingEntityState {
    default boolean isInvisible() {
        return false;
    }
}
