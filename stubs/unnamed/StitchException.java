// Stand-in for the game's StitchException: only the members the sources use.
package unnamed;

public class StitchException extends RuntimeException {
    public StitchException(SpritePacker.Holder holder, String format) {
    }
}
