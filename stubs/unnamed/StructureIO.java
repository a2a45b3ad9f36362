// Stand-in for the game's StructureIO: only the members the sources use.
package unnamed;

public class StructureIO {
    public static StructureStart createStandard(NbtCompound nbttagcompound1, World world) {
        return null;
    }
}
