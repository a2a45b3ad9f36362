// Stand-in for the game's CompressionPacket: only the members the sources use.
package unnamed;

public class CompressionPacket {
    public Object getThreshold() {
        return null;
    }
}
