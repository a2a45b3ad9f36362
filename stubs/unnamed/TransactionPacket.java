// Stand-in for the game's TransactionPacket: only the members the sources use.
package unnamed;

public class TransactionPacket {
    public short getId() {
        return 0;
    }

    public int getAction() {
        return 0;
    }
}
