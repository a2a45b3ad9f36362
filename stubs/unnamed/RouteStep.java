// Stand-in for the game's RouteStep: only the members the sources use.
package unnamed;

import java.io.IOException;

public interface RouteStep {
    public default void beforeRoute(DataBuffer map) throws IOException {
    }

    public default void afterRoute(DataBuffer map) throws IOException {
    }

    public default void visit(Router router) {
    }
}
