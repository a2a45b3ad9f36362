// Stand-in for the game's Persistent: only the members the sources use.
package unnamed;

import java.io.IOException;

public interface Persistent {
    public default void read(DataStream stream) throws IOException {
    }

    public default void write(DataStream stream) throws IOException {
    }

    public default void attach(Owner owner) {
    }
}
