// Stand-in for the game's Loader: only the members the sources use.
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

public class Loader {
    public ListenableFuture<?> load(String path, String name) {
        return null;
    }
}
