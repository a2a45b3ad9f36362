// Stand-in for the game's ModifiableAttribute: only the members the sources use.
package unnamed;

import java.util.Collection;
import java.util.UUID;

public interface ModifiableAttribute {
    public default double getBaseValue() {
        return 0;
    }

    public default boolean hasModifier(AttributeModifier speedBoost) {
        return false;
    }

    public default void addModifier(AttributeModifier speedBoost) {
    }

    public default void removeModifier(AttributeModifier speedBoost) {
    }

    public default void setBase(double base) {
    }

    public default void remove(AttributeModifier modifier) {
    }

    public default Attribute getAttribute() {
        return null;
    }

    public default AttributeModifier getById(UUID id) {
        return null;
    }

    public default double getValue() {
        return 0;
    }

    public default void add(AttributeModifier modifier) {
    }

    public default double getBase() {
        return 0;
    }

    public default Collection getGroup(int operation) {
        return null;
    }

    public default void clear() {
    }

    public default boolean contains(AttributeModifier modifier) {
        return false;
    }

    public default Collection getAll() {
        return null;
    }

    public default void setBaseValue(double p0) {
    }
}
