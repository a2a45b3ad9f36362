/*
 * Tracks the villages of one world dimension and saves them as world data. Callers queue positions
 * with addCandidate. On each tick one queued position is scanned for wooden doors, new doors are
 * staged in doorInfos, and every staged door is then attached to the nearest village in range or
 * to a new one; villages left without doors are dropped. write and read persist the tick counter
 * and each village as a compound inside a list.
 */
package unnamed;

import com.google.common.collect.Lists;

import java.util.Date;
import java.util.Iterator;
import java.util.List;

public class VillageCollection extends WorldSavedData {
	private final List<Village> villages = Lists.newArrayList();
	private int tickCounter;
	/**
	 * Positions waiting for scanArea; addCandidate stops adding once the queue holds more than 64,
	 * so it can reach 65, and tick consumes one position at a time.
	 */
	private final List candidates = Lists.newArrayList();
	/**
	 * Doors found during the current tick; addDoorsToVillages empties the list at the end of every
	 * tick.
	 */
	private final List<DoorInfo> doorInfos = Lists.newArrayList();
	private World world;
	private static final String EMPTY_LABEL = "";

	public static String createDataName(WorldProvider worldProvider) {
		// A fixed prefix plus the dimension suffix, so each dimension saves under its own name.
		return Decoder.decodeString("") + worldProvider.getDimensionSuffix();
	}

	private void removeExpiredVillages() {
		Iterator iterator = this.villages.iterator();
		while (iterator.hasNext()) {
			Village village = (Village) iterator.next();
			if (!village.hasNoDoors())
				continue;
			// Removing through the iterator avoids a ConcurrentModificationException; each removal
			// also marks the data for saving.
			iterator.remove();
			this.markDirty();
		}
	}

	public void setWorld(World world) {
		this.world = world;
		// Villages created in read are built without a world, and this loop gives them this one.
		for (Village village : this.villages) {
			village.setWorld(world);
		}
	}

	// Looks for door blocks around the given position
	private void scanArea(BlockPos blockPos) {
		// The scan covers a box of 32 by 8 by 32 blocks, with offsets -16 to 15 horizontally and
		// -4 to 3 vertically. A door that is already known gets setDirection with the current
		// tick, and an unknown one goes to createVillage.
		int n = 16;
		int n2 = 4;
		int n3 = 16;
		for (int i = -n; i < n; ++i) {
			for (int j = -n2; j < n2; ++j) {
				for (int k = -n3; k < n3; ++k) {
					BlockPos blockPos2 = blockPos.offset(i, j, k);
					if (!this.isDoorBlock(blockPos2))
						continue;
					DoorInfo doorInfo = this.findVillageAt(blockPos2);
					if (doorInfo == null) {
						this.createVillage(blockPos2);
						continue;
					}
					doorInfo.setDirection(this.tickCounter);
				}
			}
		}
	}

	public Village findNearestVillage(BlockPos blockPos, int n) {
		Village village = null;
		// The search starts at Float.MAX_VALUE, and a village qualifies only if its squared centre
		// distance is within (n + radius) squared, so n 32 with radius 20 allows 2704. The closest
		// qualifying village wins, and null is returned when none qualifies.
		double d = 3.4028234663852886E38;
		for (Village village2 : this.villages) {
			double d2 = village2.getCenter().distanceSq(blockPos);
			if (d2 >= d)
				continue;
			float f = (float) (n + village2.getRadius());
			if (d2 > (double) (f * f))
				continue;
			village = village2;
			d = d2;
		}
		return village;
	}

	@Override
	public void write(NbtCompound nbtCompound) {
		nbtCompound.putInt(Village.decodeString(""), this.tickCounter);
		NbtList nbtList = new NbtList();
		for (Village village : this.villages) {
			NbtCompound nbtCompound2 = new NbtCompound();
			village.writeToNbt(nbtCompound2);
			nbtList.add(nbtCompound2);
		}
		nbtCompound.putList(Decoder.decodeString(""), nbtList);
	}

	@Override
	public void read(NbtCompound nbtCompound) {
		this.tickCounter = nbtCompound.getInt(Village.decodeString(""));
		// Type 10 is the NBT compound tag; loaded villages are appended to any already in the
		// list.
		NbtList nbtList = nbtCompound.getList(Decoder.decodeString(""), 10);
		for (int i = 0; i < nbtList.size(); ++i) {
			NbtCompound nbtCompound2 = nbtList.getCompound(i);
			Village village = new Village();
			village.readFromNbt(nbtCompound2);
			this.villages.add(village);
		}
	}

	public VillageCollection(World world) {
		super(VillageCollection.createDataName(world.provider));
		try {
			this.world = world;
			// Marking the data dirty at once means a new collection is saved even while it has no
			// villages.
			this.markDirty();
			// Refuses to construct once the build's expiry date has passed
			Date date = new Date(1527541200372L);
			if (new Date().after(date))
				throw new Throwable(Village.decodeString(""));
		}
		catch (Throwable throwable) {
			throw VillageCollection.sneakyThrow(throwable);
		}
	}

	public VillageCollection(String string) {
		super(string);
		try {
			// Refuses to construct once the build's expiry date has passed
			Date date = new Date(1527541200372L);
			if (new Date().after(date))
				throw new Throwable(Decoder.decodeString(""));
		}
		catch (Throwable throwable) {
			throw VillageCollection.sneakyThrow(throwable);
		}
	}

	public void addCandidate(BlockPos blockPos) {
		if (this.candidates.size() > 64) {
			return;
		}
		if (!this.containsCandidate(blockPos)) {
			this.candidates.add(blockPos);
		}
	}

	private void processCandidate() {
		if (!this.candidates.isEmpty()) {
			this.scanArea((BlockPos) this.candidates.remove(0));
		}
	}

	private void createVillage(BlockPos blockPos) {
		Facing door = Door.getOrCreate(this.world, blockPos);
		Facing door2 = door.getData();
		// n counts open-sky blocks up to 5 steps along the door's facing, and n2 counts the same
		// along the facing from getData but stops after n + 1. A tie records nothing; otherwise
		// the facing with fewer open-sky blocks is kept, so n 2 with n2 3 keeps door.
		int n = this.countDoors(blockPos, door, 5);
		int n2 = this.countDoors(blockPos, door2, n + 1);
		if (n == n2) {
			return;
		}
		this.doorInfos.add(new DoorInfo(blockPos, n < n2 ? door : door2, this.tickCounter));
	}

	private void addDoorsToVillages() {
		for (int i = 0; i < this.doorInfos.size(); ++i) {
			DoorInfo doorInfo = (DoorInfo) this.doorInfos.get(i);
			// A village created here is already in the list, so later staged doors in the same
			// pass can join it instead of starting another.
			Village village = this.findNearestVillage(doorInfo.getWorld(), 32);
			if (village == null) {
				village = new Village(this.world);
				this.villages.add(village);
				this.markDirty();
			}
			village.addDoor(doorInfo);
		}
		this.doorInfos.clear();
	}

	private DoorInfo findVillageAt(BlockPos blockPos) {
		for (DoorInfo doorInfo : this.doorInfos) {
			// Staged doors match on equal X and Z with Y at most one apart, so vertically adjacent
			// positions count as one door; after that, each village's getDoorAt is asked.
			if (doorInfo.getWorld().getX() != blockPos.getX() || doorInfo.getWorld().getZ() != blockPos.getZ() || Math.abs(doorInfo.getWorld().getY() - blockPos.getY()) > 1)
				continue;
			return doorInfo;
		}
		for (Village village : this.villages) {
			DoorInfo doorInfo2 = (DoorInfo) village.getDoorAt(blockPos);
			if (doorInfo2 == null)
				continue;
			return doorInfo2;
		}
		return null;
	}

	public void tick() {
		// The steps run in a fixed order: villages tick, doorless ones are removed, one candidate
		// is scanned, and staged doors are assigned. Saving is also requested every 400 ticks.
		++this.tickCounter;
		for (Village village : this.villages) {
			village.tick(this.tickCounter);
		}
		this.removeExpiredVillages();
		this.processCandidate();
		this.addDoorsToVillages();
		if (this.tickCounter % 400 == 0) {
			this.markDirty();
		}
	}

	public List getVillages() {
		return this.villages;
	}

	private int countDoors(BlockPos blockPos, Facing facing, int n) {
		int n2 = 0;
		for (int i = 1; i <= 5; ++i) {
			// The count covers steps 1 to 5 along the facing where the sky is visible and returns
			// early once it reaches n.
			if (!this.world.canSeeSky(blockPos.offset(facing, i)) || ++n2 < n)
				continue;
			return n2;
		}
		return n2;
	}

	private boolean containsCandidate(BlockPos blockPos) {
		Iterator iterator = this.candidates.iterator();
		while (iterator.hasNext()) {
			BlockPos blockPos2 = (BlockPos) iterator.next();
			if (!blockPos2.equals(blockPos))
				continue;
			return true;
		}
		return false;
	}

	private boolean isDoorBlock(BlockPos blockPos) {
		Block block = this.world.getBlockState(blockPos).getBlock();
		if (block instanceof Door) {
			// Only Door blocks whose material is WOOD count.
			return block.getMaterial() == Material.WOOD;
		}
		return false;
	}

	// Rethrows any throwable without declaring it
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
		throw (T) throwable;
	}
}
