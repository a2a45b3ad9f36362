// Stand-in for the game's Response: only the members the sources use.
package unnamed;

public class Response {
    public int getVersion() {
        return 0;
    }

    public byte[] getData() {
        return null;
    }
}
