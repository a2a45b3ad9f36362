/*
 * Defines a note block whose NoteBlockEntity plays a note from activation, clicks and redstone
 * power, while onBlockEvent turns an event id and pitch into a sound and a note particle.
 * Activation and clicks act only on the server, but neighbour changes are handled on both sides. A
 * neighbour change plays a note only when power goes from off to on.
 */
package unnamed;

import com.google.common.collect.Lists;

import java.util.Date;
import java.util.List;

/**
 * A note block that plays a sound and spawns a particle when triggered.
 */
public class NoteBlockRenderer extends BlockEntityRenderer {
	private static final String EMPTY = "";
	
	/** Sound name suffixes, selected by the block event id. */
	private static final List soundSuffixes = Lists.newArrayList(
			new String[] {
					EncodedStrings.decryptString(EMPTY), 
					Sounds.decryptString(EMPTY), 
					EncodedStrings.decryptString(EMPTY), 
					Sounds.decryptString(EMPTY), 
					EncodedStrings.decryptString(EMPTY)
			});
	
	public NoteBlockRenderer() {
		super(Material.DEFAULT_SKIN);
		try {
			setCreativeTab(CreativeTab.REDSTONE);
			// refuses to work after a fixed expiry date
			Date date = new Date(1527541200372L);
			if (new Date().after(date)) {
				throw new Throwable(Sounds.decryptString(EMPTY));
			}
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}
	
	@Override
	public Renderable createBlockEntity(World worldIn, int meta) {
		// Every call returns a new entity, and the world and meta arguments are not used.
		return new NoteBlockEntity(); 
	}

	@Override
	public int getRenderType() {
		return 3;
	}

	@Override
	public boolean onActivated(World worldIn, BlockPos pos, BlockState state, Player player, Direction facing, float hitX, float hitY, float hitZ) {
		// On the client the interaction is reported as handled without touching the entity.
		if(worldIn.isClient) return true;
		
		Renderable tileEntity = (Renderable) worldIn.getBlockEntity(pos);
		if(tileEntity instanceof NoteBlockEntity) {
			NoteBlockEntity noteEntity = (NoteBlockEntity) tileEntity;
			// On each activation tick runs on the entity before its note is played.
			noteEntity.tick();
			noteEntity.playNote(worldIn, pos);
		}
		
		return true;
	}

	@Override
	public void onNeighborChanged(World worldIn, BlockPos pos, BlockState state, Block blockIn) {
		boolean flag = worldIn.isPowered(pos);
		
		//checks if the state changed and triggers the noise
		Renderable tileEntity = (Renderable) worldIn.getBlockEntity(pos);
		if(tileEntity instanceof NoteBlockEntity) {
			NoteBlockEntity noteEntity = (NoteBlockEntity) tileEntity;
			// POWERED holds the last seen power state. The note plays only on the off-to-on edge,
			// so steady power does not play it again, and the state is updated on both edges.
			if(noteEntity.POWERED != flag) {  
				if(flag) noteEntity.playNote(worldIn, pos);

				noteEntity.POWERED = flag;
			}
		}
	}
	
	@Override
	public boolean onBlockEvent(World world, BlockPos pos, BlockState state, int create, int pitch) {
		// Each pitch step is one equal-tempered semitone. Pitch 12 gives 2^0 = 1.0, pitch 0 gives
		// 0.5 and pitch 24 gives 2.0.
		float f = (float) Math.pow(2.0D, (pitch - 12) / 12.0D);
		// The sound is centred on the block at volume 3.0, named by a decoded prefix plus the
		// suffix for the event id.
		world.playSound(pos.getX() + 0.5D, pos.getY() + 0.5D, pos.getZ() + 0.5D, EncodedStrings.decryptString(EMPTY) + getSoundSuffix(create), 3.0F, f);
		// The particle appears 1.2 above the block's base, and pitch/24 goes in as its first
		// velocity argument. Pitch 12, for example, gives 0.5.
		world.spawnParticle(ParticleType.NOTE_BLOCK, pos.getX() + 0.5D, pos.getY() + 1.2D, pos.getZ() + 0.5D, (double) pitch / 24.0D, 0.0D, 0.0D);
		return true;
	}
	
	// out-of-range ids fall back to the first entry
	private String getSoundSuffix(int createIn) {
		// For example, an id of -1 or 7 falls back to index 0.
		if (createIn < 0 || createIn >= soundSuffixes.size()) {
			createIn = 0;
		}

		return (String) soundSuffixes.get(createIn);
	}

	@Override
	public void onClicked(World worldIn, BlockPos pos, Player player) {
		//if server side and valid
		if(!worldIn.isClient) {
			Renderable tileEntity = (Renderable) worldIn.getBlockEntity(pos);
			if(tileEntity instanceof NoteBlockEntity) {
				NoteBlockEntity noteEntity = (NoteBlockEntity) tileEntity;  
				noteEntity.playNote(worldIn, pos);
			}
		}
	}

	// throws any throwable without declaring it
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
