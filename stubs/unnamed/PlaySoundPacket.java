// Stand-in for the game's PlaySoundPacket: only the members the sources use.
package unnamed;

public class PlaySoundPacket {
    public PlaySoundPacket(String sound, double x, double y, double z, float volume, float pitch) {
    }
}
