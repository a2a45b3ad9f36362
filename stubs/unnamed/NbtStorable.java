// Stand-in for the game's NbtStorable: only the members the sources use.
package unnamed;

import java.io.IOException;

public interface NbtStorable {
    public default void readFrom(NbtBuffer a) throws IOException {
    }

    public default void writeTo(NbtBuffer a) throws IOException {
    }

    public default void accept(NbtNode a) {
    }
}
