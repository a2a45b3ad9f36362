// Stand-in for the game's DoorBlock: only the members the sources use.
package unnamed;

public class DoorBlock extends Block {

    public void setState(World world, PathPoint pos, boolean open) {
    }
}
