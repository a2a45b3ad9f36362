// Stand-in for the game's Packable: only the members the sources use.
package unnamed;

import java.io.IOException;

public interface Packable {
    public default void write(PacketBuffer output) throws IOException {
    }

    public default void read(PacketBuffer input) throws IOException {
    }

    public default void accept(Visitor visitor) {
    }
}
