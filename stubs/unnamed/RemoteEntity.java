// Stand-in for the game's RemoteEntity: only the members the sources use.
package unnamed;

public class RemoteEntity {
    public boolean isReady() {
        return false;
    }
}
