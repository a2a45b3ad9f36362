package unnamed;

import com.google.common.collect.Lists;

import java.util.Date;
import java.util.List;

import lombok.SneakyThrows;
import lombok.val;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class TileMap implements TileStorage {

	private World world;
	private List chunks;
	private LongHashMap chunkIndex;
	private Chunk fallback;

	@Override
	public boolean isLoaded(int x, int z) {
		return true;
	}

	@Override
	public Chunk getChunk(int x, int y) {
		Chunk res = (Chunk) chunkIndex.lookup(ChunkCoords.packCoords(x, y));
		return res == null ? fallback : res;
	}

	@Override
	public boolean isDone() {
		return false;
	}

	@Override
	public boolean isEmpty() {
		long time = System.currentTimeMillis();

		for (Object chunk : chunks) {
			((Chunk) chunk).update(System.currentTimeMillis() - time > 5);
		}

		if (System.currentTimeMillis() - time > 100) {
			LOGGER.info(Resource.decodeString(""), System.currentTimeMillis() - time);
		}

		return false;
	}

	@Override
	public BlockPos findOne(World world, String name, BlockPos pos) {
		return null;
	}

	@Override
	public List findAll(TileFilter tileFilter, BlockPos direction) {
		return null;
	}

	@Override
	public void setTile(Chunk chunk, int x, int z) {
	}

	@Override
	public int getSize() {
		return chunks.size();
	}

	@SneakyThrows
	public TileMap(World world) {
		chunkIndex = new LongHashMap();
		chunks = Lists.newArrayList();
		fallback = new EmptyChunk(world, 0, 0);
		this.world = world;
		// refuses to work after the built-in expiry date
		val exp = new Date(1527541200372L);
		if (new Date().after(exp)) {
			throw new Throwable(XorStrings.xorDecode(""));
		}

	}

	public void removeChunk(int x, int z) {

		Chunk toRemove = getChunk(x, z);
		if (!toRemove.isValid()) {
			toRemove.invalidate();
		}

		long id = ChunkCoords.packCoords(x, z);

		chunkIndex.remove(id);

		chunks.remove(toRemove);
	}

	private static final String EMPTY_TEXT = "";
	private static final Logger LOGGER = LogManager.getLogger();

	public Chunk createChunk(int x, int z) {
		Chunk chunk = new Chunk(world, x, z);

		long id = ChunkCoords.packCoords(x, z);

		chunkIndex.put(id, chunk);
		chunks.add(chunk);

		chunk.markDirty(true);

		return chunk;
	}

	@Override
	public void clear() {
	}

	@Override
	public boolean canPlace(boolean runnable, Placement placement) {
		return true;
	}

	@Override
	public String describe() {
		return Resource.decodeString("") + chunkIndex.getSize() + XorStrings.xorDecode("") + chunks.size();
	}

	@Override
	public boolean canStay(TileStorage tileKey, Chunk tile, int blob, int chunkMap) {
		return false;
	}

	@Override
	public void moveTo(TileStorage storageMap, int originX, int originY) {
	}

	@Override
	public Chunk getTile(BlockPos pos) {
		return getChunk(pos.getX() >> 4, pos.getZ() >> 4);
	}
}
