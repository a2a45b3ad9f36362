// Stand-in for the game's InteractionObject: only the members the sources use.
package unnamed;

public interface InteractionObject {
    public default boolean isOpaque() {
        return false;
    }

    public default String getName2() {
        return null;
    }

    public default String getName() {
        return null;
    }

    public default Container spawn(PlayerInventory entity, Player vec) {
        return null;
    }

    public default TextComponent getRenderLayer() {
        return null;
    }
}
