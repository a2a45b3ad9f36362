/*
 * A rail block whose only state property, EMPTY, holds an EnumRailDirection. Metadata converts to
 * and from that direction through fromMeta and getMetadata. The static initializer creates EMPTY
 * when the class is loaded, before the constructor uses it for the default state. Construction
 * fails once the current time passes a fixed instant.
 */
package unnamed;

import java.util.Date;

public class RailBlock extends BlockRailBase
{

    private static final String slots = "";
    public static final PropertyEnum EMPTY;

    public RailBlock()
    {
        super(false);
        try {  
            setDefaultState(definition.firstState().withProperty(EMPTY, EnumRailDirection.DEFAULT));
            
            Date date = new Date(1527541200372L);
            
            if(new Date().after(date)) {
            	throw new Throwable(MessageDecoder.decodeString(""));
                  
            }
        } catch(Throwable localThrowable) {  
            throw sneakyThrow(localThrowable);
        } 
    }

    @Override
    public IProperty getShapeProperty() {  
        return EMPTY;
    } 

    @Override
    public IBlockState getStateFromMeta(int i) {  
        return getDefaultState().withProperty(EMPTY, EnumRailDirection.fromMeta(i));
    } 

    @Override
    public int getMetaFromState(IBlockState iblockstate) {  
        return ((EnumRailDirection)iblockstate.getValue(EMPTY)).getMetadata();
    } 

    @Override
    public StateDefinition createBlockState() {  
        // EMPTY is the only registered property, so it alone makes up the state.
        return new StateDefinition(this, new IProperty[] {  
            EMPTY
        });
    } 

    @Override
    public void neighborChanged(World world, BlockPos blockpos, IBlockState iblockstate, Block block) {  
        // Updates run only when the changed neighbour's canRailsTemp() is true.
        if(!block.canRailsTemp())
        {
            return;
        }
        Rail rail = new Rail(world, blockpos, iblockstate);
        // The direction is recomputed only when the rail reports exactly three neighbours.
        if(rail.getNumNeighbors() == 3) {  
            updateDir(world, blockpos, iblockstate, false);
        }
    } 

    static {  
        EMPTY = PropertyEnum.create(PropertyNameDecoder.decodeString(""), EnumRailDirection.class);
    }

    // rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
