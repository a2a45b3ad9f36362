// Stand-in for the game's ResourceNotFoundException: only the members the sources use.
package unnamed;

public class ResourceNotFoundException extends RuntimeException {
    public ResourceNotFoundException(String file, String name) {
    }
}
