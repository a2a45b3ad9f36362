// Stand-in for the game's AttributeModifier: only the members the sources use.
package unnamed;

import java.util.UUID;

public class AttributeModifier {
    public UUID getId() {
        return null;
    }

    public double getAmount() {
        return 0;
    }

    public UUID getUuid() {
        return null;
    }

    public double getValue() {
        return 0;
    }

    public int getFlags() {
        return 0;
    }

    public AttributeModifier(UUID modifierUuid, String p1, double p2, int p3) {
    }

    public AttributeModifier setSaved(boolean p0) {
        return null;
    }

    public AttributeModifier setPersistent(boolean p0) {
        return null;
    }

    public Object getKey() {
        return null;
    }

    public Object getOperation() {
        return null;
    }
}
