// Stand-in for the game's EntityPacket: only the members the sources use.
package unnamed;

public class EntityPacket {
    public int getPosX() {
        return 0;
    }

    public int getPosY() {
        return 0;
    }

    public int getPosZ() {
        return 0;
    }
}
