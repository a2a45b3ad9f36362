// Stand-in for the game's TagVisitor: only the members the sources use.
package unnamed;

import java.io.IOException;

public interface TagVisitor {
    public default void accept(Visitor visitor) {
    }

    public default void read(TagStream stream) throws IOException {
    }

    public default void write(TagStream stream) throws IOException {
    }
}
