// Stand-in for the game's SoundPacket: only the members the sources use.
package unnamed;

public class SoundPacket {
    public SoundPacket(Object p0, float volume, float pitch, float p3, float p4, float p5) {
    }
}
