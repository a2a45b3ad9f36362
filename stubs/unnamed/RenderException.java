// Stand-in for the game's RenderException: only the members the sources use.
package unnamed;

public class RenderException extends RuntimeException {
    public RenderException(ErrorInfo wrapped) {
    }
}
