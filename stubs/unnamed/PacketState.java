// Stand-in for the game's PacketState: only the members the sources use.
package unnamed;

public class PacketState {
    public static PacketState STATUS;
}
