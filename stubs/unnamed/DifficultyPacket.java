// Stand-in for the game's DifficultyPacket: only the members the sources use.
package unnamed;

public class DifficultyPacket implements Packet {
    public DifficultyPacket(EnumDifficulty p0, boolean p1) {
    }
}
