// Stand-in for the game's ContainerProvider: only the members the sources use.
package unnamed;

public interface ContainerProvider {
    public default String getName() {
        return null;
    }

    public default Container spawn(ContainerType containerType, PlayerEntity entityPlayer) {
        return null;
    }

    public default boolean isOpaque() {
        return false;
    }

    public default String getName2() {
        return null;
    }

    public default TextComponent getRenderLayer() {
        return null;
    }
}
