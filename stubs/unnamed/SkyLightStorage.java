// Stand-in for the game's SkyLightStorage: only the members the sources use.
package unnamed;

public class SkyLightStorage {
    public byte[] getData() {
        return null;
    }
}
