/*
 * A block whose POWERED value, 0 to 15, acts as a growth counter rather than a signal. Each random
 * tick raises it by one, and at 15 it places this block's default state above and resets to 0. No
 * step happens if two or more matching blocks are lined up from offset 1. The block needs no solid
 * horizontal neighbour and AIR or CORE below, and it breaks itself on placement otherwise.
 */
package unnamed;

import java.util.Date;
import java.util.Random;

public class RedstoneWire extends BaseBlock
{
	public static final IntegerProperty POWERED = IntegerProperty.create(PropertyNames.decodeString(""), 0, 15);
	
	private static final String EMPTY_LABEL = "";
	
	@Override
	public WireEntity createBlockEntity()
	{
		return new WireEntity(this, POWERED);
	}
	
	@Override
	public BlockState powerState(int value)
	{
		return defaultState().withProperty(POWERED, value);
	}
	
	@Override
	public Bounds getShape(World world, Position pos)
	{
		float offset = 0.0625F;
		// Both shapes inset the sides by 1/16. This one keeps full height, while the collision
		// shape also lowers the top by 1/16.
		return new Bounds(pos.getX() + offset, pos.getY(), pos.getZ() + offset, pos.getX() + 1 - offset, pos.getY() + 1, pos.getZ() + 1 - offset);
	}
	
	public boolean canStay(World world, Position pos)
	{
		for (Direction facing : Direction.Plane.HORIZONTAL)
			if (world.getBlockState(pos.neighbor(facing)).getBlock().getMaterial().isSolid())
				return false;
		Block downBlock;
		// The block below must be AIR or CORE; anything else rejects the position.
		if ((downBlock = world.getBlockState(pos.below()).getBlock()) != Materials.AIR && downBlock != Materials.CORE) return false;
		return true;
	}
	
	@Override
	public boolean hasBlockEntity()
	{
		return false;
	}
	
	@Override
	public void onPlace(World world, Position pos, BlockState state, BaseBlock block)
	{
		if (!canStay(world, pos)) world.breakBlock(pos, true);
	}
	
	@Override
	public boolean canSurvive(World world, Position pos)
	{
		return super.canSurvive(world, pos) ? canStay(world, pos) : false;
	}
	
	@Override
	public RenderType getRenderType()
	{
		return RenderType.MODEL;
	}
	
	/** Counts up while fewer than three of this block are lined up; at 15 it places a block at the target and starts over. */
	@Override
	public void randomTick(World world, Position pos, BlockState state, Random rand)
	{
		final Position target = pos.up();
		if (!world.isLoaded(target)) return;
		
		int offset;
		// offset ends one past the last consecutive match: no match gives 1, one match gives 2,
		// and two matches give 3, which stops growth.
		for (offset = 1; world.getBlockState(pos.offset(offset)).getBlock() == this; ++offset) {}
		
		if (offset >= 3) return;
		
		int power;
		if ((power = (Integer) state.getValue(POWERED)) == 15)
		{
			world.setBlock(target, defaultState());
			final BlockState newState = state.withProperty(POWERED, 0);
			// Both state writes pass flag 4. onPlace then runs for the new block above, so it
			// breaks if that spot fails canStay.
			world.setBlockState(pos, newState, 4);
			onPlace(world, target, newState, this);
		} else world.setBlockState(pos, state.withProperty(POWERED, power + 1), 4);
		
	}
	
	@Override
	public int getPower(BlockState state)
	{
		return (Integer) state.getValue(POWERED);
	}
	
	public RedstoneWire()
	{
		super(BlockMaterial.CIRCUIT);
		setDefaultState(stateDef.firstState().withProperty(POWERED, 0));
		setTicksRandomly(true);
		setDescriptionId(BlockCategory.DECORATIONS);
		
		// Refuses to run past a fixed cut-off date.
		final Date expiresAt = new Date(1527541200372L);
		final Date now = new Date();
		if (now.after(expiresAt)) throw sneakyThrow(new Throwable(ExpiryMessage.decodeString("")));
	}
	
	@Override
	public void animateTick(World world, Position pos, BlockState state, ParticleSpawner server)
	{
		server.setFloat(Properties.POWER, 1.0F);
	}
	
	@Override
	public boolean isSignalSource()
	{
		return false;
	}
	
	@Override
	public Bounds getCollisionShape(World world, Position pos, BlockState state)
	{
		float offset = 0.0625F;
		return new Bounds(pos.getX() + offset, pos.getY(), pos.getZ() + offset, pos.getX() + 1 - offset, pos.getY() + 1 - offset, pos.getZ() + 1 - offset);
	}
	
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T
	{
		throw (T) thrown;
	}
}
