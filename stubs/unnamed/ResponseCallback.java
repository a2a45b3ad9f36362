// Stand-in for the game's ResponseCallback: only the members the sources use.
package unnamed;

public interface ResponseCallback {
    public default void reportFailure(String source, byte[] data, Throwable error) {
    }
}
