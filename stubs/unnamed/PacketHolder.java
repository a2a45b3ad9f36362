// Stand-in for the game's PacketHolder: only the members the sources use.
package unnamed;

public class PacketHolder {
    public PacketHolder(String p0, Object... p1) {
    }

    public Extra getExtra() {
        return null;
    }
}
