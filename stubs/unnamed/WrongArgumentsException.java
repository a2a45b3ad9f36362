// Stand-in for the game's WrongArgumentsException: only the members the sources use.
package unnamed;

public class WrongArgumentsException extends RuntimeException {
    public WrongArgumentsException(String p0) {
    }
}
