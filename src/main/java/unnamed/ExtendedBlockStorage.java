/*
 * Holds one 16×16×16 section of block states as a 4096-entry char array of state ids, plus nibble
 * arrays for block light and optional sky light. It keeps running counts of non-air and solid
 * blocks so emptiness and solidity checks need no scan. setState adjusts those counts
 * incrementally, while recount rebuilds them from the raw array, for example after setData
 * replaces it. Lookups map ids back to states through the global state id registry.
 */
package unnamed;

import java.util.Date;
import java.util.List;

public class ExtendedBlockStorage {
   private static final String EMPTY = "";
   private int size;
   private NibbleArray blockStorage;
   private int solidCount;
   private int blockCount;
   private NibbleArray skyLightStorage;
   /**
    * Indexed as y << 8 | z << 4 | x, so y selects a 256-entry layer, z a 16-entry row and x the
    * column. Each coordinate must be in the range 0–15.
    */
   private char[] data;

   public void setBlockStorage(NibbleArray array) {
      this.blockStorage = array;
   }

   public boolean hasSolidBlocks() {
      return this.solidCount > 0;
   }

   public NibbleArray getBlockStorage() {
      return this.blockStorage;
   }

   public ExtendedBlockStorage(int size, boolean hasSkyLight) {
      super();
      this.size = size;
      this.data = new char[4096];
      this.blockStorage = new NibbleArray();

      // Without sky light this storage stays null until setSkyLightStorage supplies one, so the
      // sky light getter and setter need it set first.
      if (hasSkyLight) {
         this.skyLightStorage = new NibbleArray();
      }


      // Refuses to run once the build's expiry date has passed.
      if ((new Date()).after(new Date(1527541200372L))) {
         throw sneakyThrow(new Throwable("aaaaaaaaaaaaaaaaaaaaaa"));

      }
   }

   public void setData(char[] array) {
      this.data = array;
   }

   public BlockState lookupState(int x, int y, int z) {
      BlockState state;
      // Example: (x=3, y=2, z=1) reads index 512|16|3 = 531. An id with no registered state yields
      // the air default state rather than null.
      return (state = (BlockState)Block.BLOCK_STATE_IDS.getByValue(this.data[y << 8 | z << 4 | x])) != null ? state : Blocks.AIR.getDefaultState();
   }

   public void recount() {
      // Rebuilds both counts by scanning all 4096 ids. Any non-zero id counts as a block. It
      // counts as solid only if the id lies within the registry list and maps to a state whose
      // block is solid.
      List states = Block.BLOCK_STATE_IDS.getObjects();
      int stateCount = states.size();
      int blocks = 0;
      int solids = 0;

      for(int y = 0; y < 16; ++y) {
         int yOffset = y << 8;

         for(int z = 0; z < 16; ++z) {
            int rowOffset = yOffset | z << 4;

            for(int x = 0; x < 16; ++x) {
               char id = this.data[rowOffset | x];
               if (id > 0) {
                  ++blocks;
                  BlockState state;
                  if (id < stateCount && (state = (BlockState)states.get(id)) != null && state.getBlock().isSolid()) {
                     ++solids;
                  }
               }
            }
         }
      }

      this.blockCount = blocks;
      this.solidCount = solids;
   }

   public void setBlockLight(int x, int y, int z, int value) {
      this.blockStorage.setNibbleAt(x, y, z, value);
   }

   public int getSize() {
      return this.size;
   }

   /**
    * Reads the same block light nibble array that setBlockLight writes.
    */
   public int getState(int x, int y, int z) {
      return this.blockStorage.getNibbleAt(x, y, z);
   }

   public void setSkyLightStorage(NibbleArray array) {
      this.skyLightStorage = array;
   }

   public int getLightValue(int x, int y, int z) {
      BlockState state;
      // The block is asked for its light value given its full state, not just its type.
      return (state = this.lookupState(x, y, z)).getBlock().getLightValue(state);
   }

   public void setSkyLight(int x, int y, int z, int value) {
      this.skyLightStorage.setNibbleAt(x, y, z, value);
   }

   /**
    * Performs the same alternating two-key XOR reversal as the other decode helpers, with its own
    * pair of keys.
    */
   public static String decode(String encoded) {
      int length = encoded.length();
      char[] chars = new char[length];
      int secondKey = (2 ^ 5) << 4 ^ 1 << 1;
      int firstKey = (2 ^ 5) << 4 ^ 3 << 1;

      // Walks backwards from the end, alternating the two XOR keys.
      for(int i = length - 1; i >= 0; --i) {
         chars[i] = (char)(encoded.charAt(i) ^ firstKey);
         if (--i < 0) {
            break;
         }

         chars[i] = (char)(encoded.charAt(i) ^ secondKey);
      }

      return new String(chars);
   }

   public int getSkyLight(int x, int y, int z) {
      return this.skyLightStorage.getNibbleAt(x, y, z);
   }

   public Block getBlock(int x, int y, int z) {
      return this.lookupState(x, y, z).getBlock();
   }

   public void setState(int x, int y, int z, BlockState state) {
      // States that the property check accepts are first rewritten with a fixed property value, so
      // the stored id is that of the rewritten state.
      if (StateProperties.STATE_PROPERTY.isApplicable(state)) {
         state = (BlockState)StateProperties.withProperty(state, StateProperties.PROPERTY_VALUE);
      }

      // The old block's contribution is removed and the new one's added before the id is stored.
      // For example, replacing a solid block with air lowers both counts by one.
      Block oldBlock = this.lookupState(x, y, z).getBlock();
      Block newBlock = state.getBlock();
      if (oldBlock != Blocks.AIR) {
         --this.blockCount;
         if (oldBlock.isSolid()) {
            --this.solidCount;
         }
      }

      if (newBlock != Blocks.AIR) {
         ++this.blockCount;
         if (newBlock.isSolid()) {
            ++this.solidCount;
         }
      }

      // Ids are stored as char, so only values 0–65535 fit.
      this.data[y << 8 | z << 4 | x] = (char)Block.BLOCK_STATE_IDS.getId(state);
   }

   public boolean isEmpty() {
      // Relies on blockCount, so it reflects setState calls and the last recount, not direct edits
      // through getData or setData.
      return this.blockCount == 0;
   }

   public NibbleArray getSkyLightStorage() {
      return this.skyLightStorage;
   }

   public char[] getData() {
      return this.data;
   }

   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T)thrown;
   }
}
