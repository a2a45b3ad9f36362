// Stand-in for the game's Persistable: only the members the sources use.
package unnamed;

import java.io.IOException;

public interface Persistable {
    public default void read(ValueStream valueStream) throws IOException {
    }

    public default void write(ValueStream valueStream) throws IOException {
    }

    public default void handle(Handler handler) {
    }
}
