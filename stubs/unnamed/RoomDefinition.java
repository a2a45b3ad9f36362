// Stand-in for the game's RoomDefinition: only the members the sources use.
package unnamed;

public class RoomDefinition {

    public int height;

    public boolean[] blocks;

    public Object[] doors;

    public int index;

    public boolean[] openings;

    public RoomDefinition[] neighbors;
}
