// Stand-in for the game's EnumProperty: only the members the sources use.
package unnamed;

import java.util.List;
import com.google.common.base.Predicate;

public class EnumProperty extends PropertyEnum {
    public StateContainer stateContainer;

    public EnumProperty(Block block) {
    }

    public int getMetaFromState(BlockState state) {
        return 0;
    }

    public void getSubBlocks(Item item, CreativeTabs tab, List items) {
    }

    public PropertyInfo getPropertyInfo() {
        return null;
    }

    public MapColor getName(BlockState state) {
        return null;
    }

    public int getDamageValue(BlockState state) {
        return 0;
    }

    public BlockState getStateFromMeta(int meta) {
        return null;
    }

    public DefaultState getDefaultState() {
        return null;
    }

    public static EnumProperty create(String p0, Class p1) {
        return null;
    }

    public static EnumProperty create(String p0, Class<Direction.Axis> p1, Direction.Axis[] p2) {
        return null;
    }

    public void setFirstState(Object p0) {
    }

    public void setDefaultState(CreativeTab p0) {
    }

    public static EnumProperty create(String p0, Predicate p1) {
        return null;
    }
}
