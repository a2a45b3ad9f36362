// Stand-in for the game's ProviderBase: only the members the sources use.
package unnamed;

import java.util.List;

public interface ProviderBase {
    public default DisplayText getTitle() {
        return null;
    }

    public default DisplayText getName() {
        return null;
    }

    public default boolean isEnabled() {
        return false;
    }

    public default void renderIcon(float partialTicks, int selectedSlot) {
    }

    public default void select(ProviderVisitor view) {
    }

    public default List getItems() {
        return null;
    }
}
