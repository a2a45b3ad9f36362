// Stand-in for the game's PacketInput: only the members the sources use.
package unnamed;

public class PacketInput {
    public PacketInput(float moveStrafing, float moveForward, boolean p2, boolean p3) {
    }
}
