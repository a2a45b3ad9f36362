// Stand-in for the game's ExperiencePacket: only the members the sources use.
package unnamed;

public class ExperiencePacket implements Packet {
    public ExperiencePacket(Object experience, Object experienceTotal, Object experienceLevel) {
    }
}
