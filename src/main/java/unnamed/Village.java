/*
 * Groups a set of doors into a village: doors added through addDoor build a running sum of
 * positions that gives an averaged center and a radius, and that center and radius bound the box
 * used to count villagers and iron golems. tick takes an increasing time value. On each call it
 * prunes doors and aggressors, refreshes the counts every 20 and 30 ticks, and may spawn a golem.
 * Per-name reputations in a sorted map decide which players are hostile, and aggressors are kept
 * with the tick they were last seen. readFromNbt and writeToNbt move counters, positions, doors
 * and reputations to and from compound tags.
 */
package unnamed;

import com.google.common.collect.Lists;

import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.TreeMap;

public class Village {
   private World world;
   /**
    * Raw list of VillageDoor; each entry's position is also added into doorBounds, so addDoor and
    * removeInvalidDoors must keep the list and the sum in step.
    */
   private final List doors = Lists.newArrayList();
   private BlockPos center = BlockPos.ORIGIN;
   /**
    * Holds the sum of all door positions rather than a bound; dividing it by the door count gives
    * the center, e.g. doors at x 10 and x 20 sum to 30 and give center x 15.
    */
   private BlockPos doorBounds = BlockPos.ORIGIN;
   /**
    * At least 32 while any door exists, 0 when there are none.
    */
   private int radius;
   private static final String EMPTY_STRING = "";
   private int villagerCount;
   private int golemCount;
   private int lastSpawnTick;
   /**
    * Zero means no attack recorded, which isCooldownOver treats as an elapsed cooldown.
    */
   private int lastAttackTick;
   private int currentTick;
   /**
    * Raw map from name to Integer; adjustReputation keeps values within -30..10, and the sorted
    * keys give writeToNbt a stable order.
    */
   private TreeMap reputations = new TreeMap();
   /**
    * Holds VillageAgressor entries, one per attacker, because addAggressor refreshes an existing
    * entry instead of adding another.
    */
   private List aggressors = Lists.newArrayList();

   public Village() {
      // Refuses to be constructed after a fixed date
      Date expiry = new Date(1527541200372L);
      // The check runs on every construction, and sneakyThrow lets the checked Throwable escape
      // without a throws clause.
      if(new Date().after(expiry)) {
         throw sneakyThrow(new Throwable(decrypt(EMPTY_STRING)));
      }
   }

   /**
    * tick and the counting and spawning helpers dereference world, so after the no-argument
    * constructor setWorld must run before tick.
    */
   public Village(World world) {
      this.world = world;
      Date expiry = new Date(1527541200372L);
      if(new Date().after(expiry)) {
         throw sneakyThrow(new Throwable(decrypt(EMPTY_STRING)));
      }
   }

   public void setWorld(World worldIn) {
      this.world = worldIn;
   }

   /**
    * currentTick is set first because door and aggressor pruning compare against it.
    */
   public void tick(int time) {
      this.currentTick = time;
      this.removeInvalidDoors();
      this.removeStaleAggressors();
      // Counts are refreshed only on multiples of 20 and 30, so at tick 60 both run; between
      // refreshes the stored counts may be stale.
      if(time % 20 == 0) {
         this.updateVillagerCount();
      }

      if(time % 30 == 0) {
         this.updateGolemCount();
      }

      // Integer division allows one golem per full ten villagers, e.g. 35 villagers give 3 and 9
      // give 0; a spawn also needs over 20 doors and a 1 in 7000 roll.
      int golemLimit = this.villagerCount / 10;
      if(this.golemCount < golemLimit && this.doors.size() > 20 && this.world.rand.nextInt(7000) == 0) {
         // The 2, 4, 2 arguments are the free width, height and depth the golem needs.
         Vec3 point = this.findSpawnPoint(this.center, 2, 4, 2);
         if(point != null) {
            IronGolem golem = new IronGolem(this.world);
            golem.setPosition(point.xCoord, point.yCoord, point.zCoord);
            this.world.spawnEntity(golem);
            // Counted at once so later ticks see the new golem before the next refresh.
            ++this.golemCount;
         }
      }
   }

   /**
    * Makes up to ten random tries around pos, offset -8..7 on x and z and -3..2 on y; a try is
    * kept only inside the radius and with room, and null means all ten failed.
    */
   private Vec3 findSpawnPoint(BlockPos pos, int xRange, int yRange, int zRange) {
      for(int i = 0; i < 10; ++i) {
         BlockPos checkPos = pos.offset(this.world.rand.nextInt(16) - 8, this.world.rand.nextInt(6) - 3, this.world.rand.nextInt(16) - 8);
         if(this.isWithinRadius(checkPos) && this.hasRoomFor(new BlockPos(xRange, yRange, zRange), checkPos)) {
            return new Vec3(checkPos.getX(), checkPos.getY(), checkPos.getZ());
         }
      }

      return null;
   }

   /**
    * Requires a solid top surface under pos, then scans a box centered on x and z and rising from
    * pos; size (2,4,2) at x 5 scans x 4..5 and y pos..pos+3, and any normal cube rejects it.
    */
   private boolean hasRoomFor(BlockPos size, BlockPos pos) {
      if(!World.doesBlockHaveSolidTopSurface(this.world, pos.down())) {
         return false;
      } else {
         int minX = pos.getX() - size.getX() / 2;
         int minZ = pos.getZ() - size.getZ() / 2;

         for(int x = minX; x < minX + size.getX(); ++x) {
            for(int y = pos.getY(); y < pos.getY() + size.getY(); ++y) {
               for(int z = minZ; z < minZ + size.getZ(); ++z) {
                  if(this.world.getBlockState(new BlockPos(x, y, z)).getBlock().isNormalCube()) {
                     return false;
                  }
               }
            }
         }

         return true;
      }
   }

   /**
    * Integer division truncates toward zero, and the radius is the square root of the largest door
    * distance plus one: 2500 gives 51, while 400 gives 21 and is raised to 32.
    */
   private void updateCenter() {
      int doorCount = this.doors.size();
      if(doorCount == 0) {
         this.center = new BlockPos(0, 0, 0);
         this.radius = 0;
      } else {
         this.center = new BlockPos(this.doorBounds.getX() / doorCount, this.doorBounds.getY() / doorCount, this.doorBounds.getZ() / doorCount);
         int radiusSq = 0;

         VillageDoor town;
         // The header folds each door's distance into the running maximum after the body reads the
         // door.
         for(Iterator iterator = this.doors.iterator(); iterator.hasNext(); radiusSq = Math.max(town.distanceFromWorld(this.center), radiusSq)) {
            town = (VillageDoor)iterator.next();
         }

         this.radius = Math.max(32, (int)Math.sqrt((double)radiusSq) + 1);
      }

   }

   /**
    * The box spans the radius on x and z and 4 blocks up and down; finding no villagers wipes
    * every reputation.
    */
   private void updateVillagerCount() {
      List villagers = this.world.getEntitiesWithinAABB(VillagerEntity.class, new BoundingBox(this.center.getX() - this.radius, this.center.getY() - 4, this.center.getZ() - this.radius, this.center.getX() + this.radius, this.center.getY() + 4, this.center.getZ() + this.radius));
      this.villagerCount = villagers.size();
      if(this.villagerCount == 0) {
         this.reputations.clear();
      }

   }

   private void updateGolemCount() {
      List golems = this.world.getEntitiesWithinAABB(IronGolem.class, new BoundingBox(this.center.getX() - this.radius, this.center.getY() - 4, this.center.getZ() - this.radius, this.center.getX() + this.radius, this.center.getY() + 4, this.center.getZ() + this.radius));
      this.golemCount = golems.size();
   }

   /**
    * One call in 50 resets every door's ticks. A door is dropped when its block is no longer an
    * iron door or its getDirection value is more than 1200 ticks from now; its position leaves the
    * sum and it is flagged with setMoving(true).
    */
   private void removeInvalidDoors() {
      boolean removed = false;
      boolean removeDoors = this.world.rand.nextInt(50) == 0;
      Iterator iterator = this.doors.iterator();

      while(iterator.hasNext()) {
         VillageDoor door = (VillageDoor)iterator.next();
         if(removeDoors) {
            door.resetTicks();
         }

         if(!this.isIronDoor(door.getWorld()) || Math.abs(this.currentTick - door.getDirection()) > 1200) {
            this.doorBounds = this.doorBounds.add(door.getWorld().multiply(-1));
            removed = true;
            door.setMoving(true);
            iterator.remove();
         }
      }

      // The center is recomputed only when a door was removed, since the sum is otherwise
      // unchanged.
      if(removed) {
         this.updateCenter();
      }

   }

   private boolean isIronDoor(BlockPos pos) {
      Block block = this.world.getBlockState(pos).getBlock();
      // True only for a BlockIronDoor whose material is IRON.
      return block instanceof BlockIronDoor?block.getMaterial() == Material.IRON:false;
   }

   /**
    * Duplicates are not checked, so adding the same door twice counts its position twice in the
    * sum.
    */
   public void addDoor(VillageDoor door) {
      this.doors.add(door);
      this.doorBounds = this.doorBounds.add(door.getWorld());
      this.updateCenter();
      this.lastSpawnTick = door.getDirection();
   }

   public BlockPos getCenter() {
      return this.center;
   }

   public int getRadius() {
      return this.radius;
   }

   public int getDoorCount() {
      return this.doors.size();
   }

   public int getTimeSinceSpawn() {
      return this.currentTick - this.lastSpawnTick;
   }

   public int getVillagerCount() {
      return this.villagerCount;
   }

   /**
    * Strictly inside, so with radius 0 no position qualifies.
    */
   public boolean isWithinRadius(BlockPos pos) {
      return this.center.distanceSq(pos) < this.radius * this.radius;
   }

   public List getDoors() {
      return this.doors;
   }

   /**
    * Positions beyond the radius return null without scanning; otherwise the first door in list
    * order with the same x and z and y within 1 wins.
    */
   public VillageDoor getDoorAt(BlockPos pos) {
      if(this.center.distanceSq(pos) > this.radius * this.radius) {
         return null;
      } else {
         Iterator iterator = this.doors.iterator();

         VillageDoor door;
         do {
            if(!iterator.hasNext()) {
               return null;
            }

            door = (VillageDoor)iterator.next();
         } while(door.getWorld().getX() != pos.getX() || door.getWorld().getZ() != pos.getZ() || Math.abs(door.getWorld().getY() - pos.getY()) > 1);

         return door;
      }
   }

   /**
    * Scores doors rather than taking the plain nearest: a door with distance over 256 scores
    * distance times 1000, e.g. 300 scores 300000, while nearer doors score their getTicks value;
    * the lowest score wins and earlier doors keep ties.
    */
   public VillageDoor getNearestDoor(BlockPos pos) {
      VillageDoor nearest = null;
      int nearestDist = Integer.MAX_VALUE;
      Iterator iterator = this.doors.iterator();

      while(iterator.hasNext()) {
         VillageDoor door = (VillageDoor)iterator.next();
         int dist = door.distanceFromWorld(pos);
         int localDist;
         if(dist > 256) {
            localDist = dist * 1000;
         } else {
            localDist = door.getTicks();
         }

         if(localDist < nearestDist) {
            nearestDist = localDist;
            nearest = door;
         }
      }

      return nearest;
   }

   /**
    * Plain minimum of distanceFromWorld; earlier doors keep ties and an empty list gives null.
    */
   public VillageDoor getClosestDoor(BlockPos pos) {
      VillageDoor nearest = null;
      int nearestDist = Integer.MAX_VALUE;
      Iterator iterator = this.doors.iterator();

      while(iterator.hasNext()) {
         VillageDoor door = (VillageDoor)iterator.next();
         int dist = door.distanceFromWorld(pos);
         if(dist < nearestDist) {
            nearestDist = dist;
            nearest = door;
         }
      }

      return nearest;
   }

   /**
    * Keys come from decrypt and must match writeToNbt field for field; center and doorBounds are
    * read back directly, so no updateCenter call is needed.
    */
   public void readFromNbt(NbtCompound nbt) {
      this.villagerCount = nbt.getInt(decrypt(EMPTY_STRING));
      this.radius = nbt.getInt(decrypt(EMPTY_STRING));
      this.golemCount = nbt.getInt(decrypt(EMPTY_STRING));
      this.lastSpawnTick = nbt.getInt(decrypt(EMPTY_STRING));
      this.currentTick = nbt.getInt(decrypt(EMPTY_STRING));
      this.lastAttackTick = nbt.getInt(decrypt(EMPTY_STRING));
      this.center = new BlockPos(nbt.getInt(decrypt(EMPTY_STRING)), nbt.getInt(decrypt(EMPTY_STRING)), nbt.getInt(decrypt(EMPTY_STRING)));
      this.doorBounds = new BlockPos(nbt.getInt(decrypt(EMPTY_STRING)), nbt.getInt(decrypt(EMPTY_STRING)), nbt.getInt(decrypt(EMPTY_STRING)));
      // Type 10 is the NBT compound tag id, so only compound entries are listed.
      NbtList doorNbt = nbt.getList(decrypt(EMPTY_STRING), 10);

      for(int repTree = 0; repTree < doorNbt.size(); ++repTree) {
         NbtCompound i = doorNbt.getCompound(repTree);
         // Doors are appended to any already present without touching doorBounds; the x key is
         // EMPTY_STRING used directly, matching writeToNbt, and the last three ints follow the
         // written order.
         VillageDoor door = new VillageDoor(new BlockPos(i.getInt(EMPTY_STRING), i.getInt(decrypt(EMPTY_STRING)), i.getInt(decrypt(EMPTY_STRING))), i.getInt(decrypt(EMPTY_STRING)), i.getInt(decrypt(EMPTY_STRING)), i.getInt(decrypt(EMPTY_STRING)));
         this.doors.add(door);
      }

      NbtList repNbtList = nbt.getList(decrypt(EMPTY_STRING), 10);

      for(int j = 0; j < repNbtList.size(); ++j) {
         NbtCompound repNbt = repNbtList.getCompound(j);
         // Values are stored as read, without the clamp adjustReputation applies.
         this.reputations.put(repNbt.getString(decrypt(EMPTY_STRING)), repNbt.getInt(decrypt(EMPTY_STRING)));
      }

   }

   /**
    * The nested loops write one compound per door; when the doors run out they write the door
    * list, then the reputation list, and return.
    */
   public void writeToNbt(NbtCompound nbt) {
      nbt.putInt(decrypt(EMPTY_STRING), this.villagerCount);
      nbt.putInt(decrypt(EMPTY_STRING), this.radius);
      nbt.putInt(decrypt(EMPTY_STRING), this.golemCount);
      nbt.putInt(decrypt(EMPTY_STRING), this.lastSpawnTick);
      nbt.putInt(decrypt(EMPTY_STRING), this.currentTick);
      nbt.putInt(decrypt(EMPTY_STRING), this.lastAttackTick);
      nbt.putInt(decrypt(EMPTY_STRING), this.center.getX());
      nbt.putInt(decrypt(EMPTY_STRING), this.center.getY());
      nbt.putInt(decrypt(EMPTY_STRING), this.center.getZ());
      nbt.putInt(decrypt(EMPTY_STRING), this.doorBounds.getX());
      nbt.putInt(decrypt(EMPTY_STRING), this.doorBounds.getY());
      nbt.putInt(decrypt(EMPTY_STRING), this.doorBounds.getZ());
      NbtList doorNbt = new NbtList();
      Iterator iterator = this.doors.iterator();

      while(true) {
         while(true) {
            if(!iterator.hasNext()) {
               nbt.put(decrypt(EMPTY_STRING), doorNbt);
               NbtList repNbtList = new NbtList();
               // The iterator is reused for reputation keys, which come out in sorted order.
               iterator = this.reputations.keySet().iterator();

               while(iterator.hasNext()) {
                  String key = (String)iterator.next();
                  NbtCompound repNbt = new NbtCompound();
                  repNbt.putString(decrypt(EMPTY_STRING), key);
                  repNbt.putInt(decrypt(EMPTY_STRING), (Integer)this.reputations.get(key));
                  repNbtList.add(repNbt);
               }

               nbt.put(decrypt(EMPTY_STRING), repNbtList);
               return;
            }

            VillageDoor door = (VillageDoor)iterator.next();
            NbtCompound doorTag = new NbtCompound();
            doorTag.putInt(EMPTY_STRING, door.getWorld().getX());
            doorTag.putInt(decrypt(EMPTY_STRING), door.getWorld().getY());
            doorTag.putInt(decrypt(EMPTY_STRING), door.getWorld().getZ());
            doorTag.putInt(decrypt(EMPTY_STRING), door.getScaledX());
            doorTag.putInt(decrypt(EMPTY_STRING), door.getScaledZ());
            doorTag.putInt(decrypt(EMPTY_STRING), door.getDirection());
            doorNbt.add(doorTag);
         }
      }
   }

   /**
    * Drops attackers that are dead or were last seen more than 300 ticks away from now.
    */
   private void removeStaleAggressors() {
      Iterator iterator = this.aggressors.iterator();

      while(iterator.hasNext()) {
         VillageAgressor aggressor = (VillageAgressor)iterator.next();
         if(!aggressor.attacker.isEntityAlive() || Math.abs(this.currentTick - aggressor.lastSeenTick) > 300) {
            iterator.remove();
         }
      }

   }

   public boolean hasNoDoors() {
      return this.doors.isEmpty();
   }

   public boolean isCooldownOver() {
      // With currentTick 5000 and lastAttackTick 2000 the gap is 3000, short of 3600, so this is
      // false.
      return this.lastAttackTick == 0 || this.currentTick - this.lastAttackTick >= 3600;
   }

   public void resetLastAttack() {
      this.lastAttackTick = this.currentTick;
   }

   /**
    * Matches attackers by identity; a match gets its tick refreshed, otherwise a new entry is
    * appended.
    */
   public void addAggressor(LivingEntity attacker) {
      Iterator iterator = this.aggressors.iterator();

      VillageAgressor aggressor;
      do {
         if(!iterator.hasNext()) {
            this.aggressors.add(new VillageAgressor(attacker, this.currentTick));
            return;
         }

         aggressor = (VillageAgressor)iterator.next();
      } while(aggressor.attacker != attacker);

      aggressor.lastSeenTick = this.currentTick;
   }

   public LivingEntity getNearestAggressor(LivingEntity source) {
      double nearestRange = Double.MAX_VALUE;
      Village.VillageAgressor returnAggressor = null;

      for(int i = 0; i < this.aggressors.size(); ++i) {
         VillageAgressor aggressor = (VillageAgressor)this.aggressors.get(i);
         double range = aggressor.attacker.getDistanceSqToEntity(source);
         // Using <= lets a later aggressor win a tie; an empty list gives null.
         if(range <= nearestRange) {
            returnAggressor = aggressor;
            nearestRange = range;
         }
      }

      return returnAggressor != null?returnAggressor.attacker:null;
   }

   /**
    * Always returns null, so callers must handle that.
    */
   public Target findNearestTarget(Bee bee) {
      return null;
   }

   /**
    * Always returns null as well.
    */
   public Target findAlternativeTarget(Bee bee) {
      return null;
   }

   /**
    * Only hostile names are checked; names with no player in the world are skipped, and a later
    * player wins a tie in range.
    */
   public PlayerEntity findNearestPlayer(LivingEntity entity) {
      double nearestRange = Double.MAX_VALUE;
      PlayerEntity closestPlayer = null;
      Iterator iterator = this.reputations.keySet().iterator();

      while(iterator.hasNext()) {
         String name = (String)iterator.next();
         if(this.isHostile(name)) {
            PlayerEntity player = this.world.getPlayerEntityByName(name);
            if(player != null) {
               double range = player.getDistanceSqToEntity(entity);
               if(range <= nearestRange) {
                  nearestRange = range;
                  closestPlayer = player;
               }
            }
         }
      }

      return closestPlayer;
   }

   public boolean isHostile(String name) {
      // -15 counts as hostile and -14 does not.
      return this.getReputation(name) <= -15;
   }

   public int getReputation(String name) {
      Integer reputation = (Integer)this.reputations.get(name);
      // A name with no entry reads as 0.
      return reputation != null?reputation:0;
   }

   public int adjustReputation(String name, int delta) {
      int repValue = this.getReputation(name);
      // Clamped to -30..10, e.g. 8 plus 5 stores 10; even a zero delta stores an entry for a new
      // name.
      repValue = MathHelper.clampInt(repValue + delta, -30, 10);
      this.reputations.put(name, repValue);
      return repValue;
   }

   public void adjustAllReputations(int delta) {
      String name;
      // Putting a value under an existing key does not change the map's structure, so the keySet
      // iteration is not disturbed.
      for(Iterator iterator = this.reputations.keySet().iterator(); iterator.hasNext(); this.adjustReputation(name, delta)) {
         name = (String)iterator.next();
      }

   }

   /**
    * The unchecked cast to T is erased, so any Throwable is rethrown with no declaration; the
    * RuntimeException return type lets callers write throw.
    */
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }

   /**
    * Inner record of one attacker and the tick addAggressor last saw it.
    */
   class VillageAgressor {
      public LivingEntity attacker;
      public int lastSeenTick;

      public VillageAgressor(LivingEntity attacker, int tick) {
         this.attacker = attacker;
         this.lastSeenTick = tick;
         Date expiry = new Date(1527541200372L);
         if(new Date().after(expiry)) {
            throw sneakyThrow(new Throwable("aaaaaaaaaaaaaaaaaaaaaa"));
         }
      }
   }

   // Decodes from the last character backwards, alternating between two XOR keys
   public static String decrypt(String text) {
      int secondKey = 35;
      int firstKey = 111;
      char[] chars = new char[text.length()];

      // Walks from the last character two at a time: the current index uses 111 and the one before
      // it 35, so for length 3 the indexes 2, 1 and 0 use 111, 35 and 111.
      for(int i = chars.length - 1; i >= 0; --i) {
         chars[i] = (char)(text.charAt(i--) ^ firstKey);
         if(i < 0) {
            break;
         }

         chars[i] = (char)(text.charAt(i) ^ secondKey);
      }

      return new String(chars);
   }

   // Hands the encoded string back as it is: nothing is decoded here.
   public static String decodeString(final String encoded) {
      return encoded;
   }
}
