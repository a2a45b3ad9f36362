// Stand-in for the game's Modifier: only the members the sources use.
package unnamed;

import java.util.UUID;

public class Modifier {
    public Modifier(UUID p0, String p1, double d2, int operation) {
    }

    public UUID getId() {
        return null;
    }

    public int getOperation() {
        return 0;
    }

    public int getAmount() {
        return 0;
    }
}
