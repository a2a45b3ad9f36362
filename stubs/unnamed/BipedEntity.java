// Stand-in for the game's BipedEntity: only the members the sources use.
package unnamed;

public interface BipedEntity {
    default boolean isSneakingModel() {
        return false;
    }
}
