/*
 * Base for objects tied to a block position: each keeps a world, a position, a lazily cached block
 * and metadata, and a target flag, and the class keeps a static two-way registry between
 * subclasses and string keys. The static block fills both maps through register, which rejects a
 * repeated key. writeToNBT stores the runtime class's key with the coordinates; createFromNBT
 * reads that key, instantiates the mapped class and calls readFromNBT. getBlock and getMeta fill
 * their caches from the world on first use, so a world must be set before either is called. The
 * constructor and the crash report helpers throw once the current time passes a fixed timestamp.
 */
package unnamed;

import com.google.common.collect.Maps;

import java.util.Date;
import java.util.Map;
import java.util.concurrent.Callable;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public abstract class TileEntityBase {
  
  
  
  /**
   * Cached metadata for the block at the position. -1 means not yet read, so getMeta queries the
   * world again whenever it holds -1, including when the block's own metadata is -1.
   */
  private int DEFAULT_SKIN = -1;

  /**
   * Registers every tile entity class under its key.
   */
  static {
    // Both maps are assigned here because this block runs before the later static field
    // declarations, and those declarations have no initializer, so they keep these instances.
    deadline = Maps.newHashMap();
    index = Maps.newHashMap();
    // Each key must be distinct: register throws IllegalArgumentException on a repeat, and that
    // would fail initialization of this class.
    register(TileEntity01.class, ExpiredLicenseCheck.JE(""));
    register(TileEntity02.class, StringKeys.JE(""));
    register(TileEntity03.class, ExpiredLicenseCheck.JE(""));
    register(BlockJukebox.TileEntityJukebox.class, StringKeys.JE(""));
    register(TileEntity05.class, ExpiredLicenseCheck.JE(""));
    register(TileEntity06.class, StringKeys.JE(""));
    register(TileEntity07.class, ExpiredLicenseCheck.JE(""));
    
    register(TileEntity08.class, StringKeys.JE(""));
    register(PistonMovement.class, ExpiredLicenseCheck.JE(""));
    register(TileEntity10.class, StringKeys.JE(""));
    register(BlockPistonHead.class, ExpiredLicenseCheck.JE(""));
    register(TileEntity12.class, StringKeys.JE(""));
    register(TileEntity13.class, ExpiredLicenseCheck.JE(""));
    register(TileEntity14.class, StringKeys.JE(""));
    
    register(TileEntity15.class, ExpiredLicenseCheck.JE(""));
    register(TileEntity16.class, StringKeys.JE(""));
    register(StorageTileEntity.class, ExpiredLicenseCheck.JE(""));
    register(DelegatingHandler.class, StringKeys.JE(""));
    register(TileEntity19.class, ExpiredLicenseCheck.JE(""));
    register(TileEntity20.class, StringKeys.JE(""));
    register(TileEntity21.class, ExpiredLicenseCheck.JE(""));
  }
  
  /**
   * The world this tile entity belongs to.
   */
  public World mode;
  /**
   * The position of this tileentity.
   */
  public BlockPos rules = BlockPos.initial;
  /**
   * Cached block at this position.
   */
  public Block score;
  /**
   * Written only by setTarget and clearTarget and read only by isTarget.
   */
  public boolean target;
  
  public TileEntityBase() {
    try {
      // Refuses to run after a fixed date.
      Date date = new Date(1527541200372L);
      if (new Date().after(date)) {
        throw new Throwable(StringKeys.JE(""));
      }
    } catch (Throwable throwable) {
      throw rethrow(throwable);
    }
  }
  
  public BlockPos getPos() {
    return this.rules;
  }
  
  /**
   * Sets the world.
   */
  public void setWorld(World worldIn) {
    this.mode = worldIn;
  }
  
  /**
   * Reads the position from the given NBT compound.
   */
  public void readFromNBT(NbtCompound compound) {
    // Only the position is read here; the cached block and metadata are not reset.
    this.rules = new BlockPos(compound.getInt(StringKeys.JE("")),
      compound.getInt(ExpiredLicenseCheck.JE("")),
      compound.getInt(StringKeys.JE("")));
    
  }
  
  /**
   * Sets the position.
   */
  public void setPosition(final BlockPos posIn) {
    this.rules = posIn;
  }
  
  public boolean receiveClientEvent(final int id, final int type) {
    return false;
  }
  
  public void writeToNBT(final NbtCompound compound) {
    // Only registered classes can be saved; an unregistered subclass throws instead of writing a
    // compound that createFromNBT could not resolve.
    final String s = (String) index.get(this.getClass());
    if (s == null) {
      throw new RuntimeException(this.getClass() + ExpiredLicenseCheck.JE(""));
    } else {
      // The class key goes under the same key that createFromNBT reads to choose the class.
      compound.setString("", s);
      compound.setInt(StringKeys.JE(""), this.rules.getX());
      compound.setInt(ExpiredLicenseCheck.JE(""), this.rules.getY());
      compound.setInt(StringKeys.JE(""), this.rules.getZ());
    }
  }
  
  public double getMaxRange() {
    return 4096.0D;
  }
  
  public boolean isTarget() {
    return this.target;
  }
  
  public void setTarget() {
    this.target = true;
    
  }
  
  public void clearTarget() {
    this.target = false;
  }
  
  public void clearCache() {
    // Resetting both caches makes the next getBlock and getMeta calls read the world again, which
    // is needed once the block at the position changes.
    this.score = null;
    this.DEFAULT_SKIN = -1;
  }
  
  public boolean hasWorld() {
    if (this.mode != null) {
      return true;
    }
    return false;
  }
  
  /**
   * Caches the metadata, registers this tile entity with the world and updates its block unless it is air.
   */
  public void clearContents() {
    // Without a world nothing happens. getBlock uses its cache if already filled and otherwise
    // reads the world.
    if (this.mode != null) {
      final BlockState state = this.mode.getBlockState(this.rules);
      this.DEFAULT_SKIN = state.getBlock().getMetaFromState(state);
      this.mode.setTileEntity(this.rules, this);
      if (this.getBlock() != Blocks.AIR) {
        this.mode.setBlock(this.rules, this.getBlock());
      }
    }
  }
  
  /**
   * Creates a tile entity from the given NBT compound by its registered key.
   */
  public static TileEntityBase createFromNBT(final NbtCompound compound) {
    TileEntityBase tileentity = null;
    try {
      // An unknown or absent key yields null here and ends in the warning below with a null
      // result.
      final Class oclass = (Class) deadline.get(compound.getString(""));
      if (oclass != null) {
        // Needs an accessible no-argument constructor. Exceptions are printed and also end in
        // null, but the Throwable from the constructor's time check is not caught.
        tileentity = (TileEntityBase) oclass.newInstance();
      }
    } catch (final Exception exception) {
      exception.printStackTrace();
    }
    if (tileentity != null) {
      tileentity.readFromNBT(compound);
    } else {
      TileEntityBase.LOG.warn(StringKeys.JE("") + compound.getString(""));
    }
    return tileentity;
  }
  
  private static final String initial = "";
  private static final Logger LOG = LogManager.getLogger();
  private static Map deadline;
  private static Map index;
  
  public void addInfoToCrashReport(final CrashReport reports) {
    try {
      // Each anonymous Callable's initializer repeats the time check when it is created, so after
      // the timestamp the first addDetail argument throws, and the throw is rethrown below.
      reports.addDetail(ExpiredLicenseCheck.JE(""), new Callable() {
        private static final String EMPTY = "";
        
        {
          Date date = new Date(1527541200372L);
          if (new Date().after(date)) {
            throw new Throwable(net.minecraft.StringTable.JE(""));
          }
        }
        
        @Override
        public String call() {
          // For an unregistered class the map returns null, and string concatenation prints it as
          // "null".
          return (String) TileEntityBase.getIndex().get(TileEntityBase.this.getClass()) + CrashStrings.JE("") + TileEntityBase.this.getClass().getCanonicalName();
        }
      });
      
      // Block details are added only when a world is set, because they read the world.
      if (this.mode != null) {
        CrashReport.addBlockInfo(reports, this.rules, this.getBlock(), this.getMeta());
        reports.addDetail(StringKeys.JE(""), new Callable() {
          private static final String EMPTY = "";
          
          {
            Date date = new Date(1527541200372L);
            if (new Date().after(date)) {
              throw new Throwable(XorStrings.JE(""));
            }
          }
          
          @Override
          public String call() {
            // The id comes fresh from the world, not from the score cache, so the report shows the
            // block that is there now.
            final int i = Block.getIdFromBlock(TileEntityBase.this.mode.getBlockState(TileEntityBase.this.rules).getBlock());
            try {
              return String.format(FormatStrings.JE(""), i, Block.getBlockById(i).getUnlocalizedName(), Block.getBlockById(i).getClass().getCanonicalName());
            } catch (final Throwable throwable) {
              // If the lookup by id or the formatting throws, this falls back to a fixed text plus
              // the raw id.
              return XorStrings.JE("") + i;
            }
          }
        });
        reports.addDetail(ExpiredLicenseCheck.JE(""), new Callable() {
          private static final String EMPTY = "";
          
          {
            Date date = new Date(1527541200372L);
            if (new Date().after(date)) {
              throw new Throwable(StringKeys.JE(""));
            }
          }
          
          @Override
          public String call() {
            final BlockState state = TileEntityBase.this.mode.getBlockState(TileEntityBase.this.rules);
            String s;
            final int i;
            // Negative metadata is reported as is. Otherwise the value is also shown in binary: 5
            // gives the binary string 101 before the format and replace calls.
            if ((i = state.getBlock().getMetaFromState(state)) < 0) {
              return StateStrings.JE("") + i + StringKeys.JE("");
            } else {
              s = String.format(StateStrings.JE(""), Integer.toBinaryString(i)).replace(StringKeys.JE(""), "");
              return String.format(StateStrings.JE(""), i, s);
            }
          }
        });
      }
    } catch (Throwable throwable) {
      throw rethrow(throwable);
    }
  }
  
  public Packet getDescriptionPacket() {
    return null;
  }
  
  public Block getBlock() {
    if (this.score == null) {
      // Throws NullPointerException if no world is set.
      this.score = this.mode.getBlockState(this.rules).getBlock();
    }
    return this.score;
    
  }
  
  public static Map getIndex() {
    return index;
  }
  
  public int getMeta() {
    if (this.DEFAULT_SKIN == -1) {
      final BlockState state = this.mode.getBlockState(this.rules);
      this.DEFAULT_SKIN = state.getBlock().getMetaFromState(state);
    }
    return this.DEFAULT_SKIN;
  }
  
  private static void register(final Class tileentityclass,
    final String key) {
    // Only keys are checked for repeats. A class registered under two keys leaves both keys in
    // deadline, while index keeps the later key.
    if (deadline.containsKey(key)) {
      throw new IllegalArgumentException(ExpiredLicenseCheck.JE("") + key);
    } else {
      deadline.put(key, tileentityclass);
      index.put(tileentityclass, key);
    }
  }
  
  public double distanceSq(final double x, final double y,
    final double z) {
    // Measures from the block centre, hence the 0.5 offsets, and returns the squared distance. For
    // a tile at (0,0,0) and the point (1.5,0.5,0.5), the offsets are -1, 0 and 0, so the result is
    // 1.0.
    final double d3 = this.rules.getX() + 0.5D - x;
    final double d4 = this.rules.getY() + 0.5D - y;
    final double d5 = this.rules.getZ() + 0.5D - z;
    return d3 * d3 + d4 * d4 + d5 * d5;
  }
  
  public World getWorld() {
    return this.mode;
  }
  
  /**
   * Throws the given throwable without declaring it.
   */
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    // The declared RuntimeException return lets callers write throw rethrow(t) so the compiler
    // sees that path end; the method itself never returns.
    throw (T) thrown;
  }
}
