// Stand-in for the game's ObjectivePacket: only the members the sources use.
package unnamed;

public class ObjectivePacket implements Packet {
    public ObjectivePacket(ScoreObjective scoreobjective, int p1) {
    }
}
