/*
 * A value with a base number and a current value, plus a set of slots that can be added, removed,
 * tested, found by UUID or grouped by an integer kind.
 */
package unnamed;

import java.util.Collection;
import java.util.UUID;

public interface PlayerHandle {
    public double getBaseValue();

    public Collection getSlotsByKind(int kind);

    public PlayerHandleType getType();

    public void addSlot(PlayerSlot slot);

    public double getValue();

    public void setBaseValue(double value);

    public boolean hasSlot(PlayerSlot slot);

    public PlayerSlot getSlot(UUID id);

    public Collection getSlots();

    public void clearSlots();

    public void removeSlot(PlayerSlot slot);
}
