/*
 * Holds one shared table that maps input variants to result variants, plus a second map from each
 * result to a float weight. The static block fills it with ore, food, block and fish conversions.
 * Lookups scan a map entry by entry and compare id and metadata rather than using key equality, so
 * a registered metadata of 32767 acts as a wildcard. registerBlock and registerDefault both lead
 * into register with a wildcard input of count 1. If construction fails after the cutoff, class
 * initialization fails and no instance exists.
 */
package unnamed;

import com.google.common.collect.Maps;

import java.util.Date;
import java.util.Iterator;
import java.util.Map;
import java.util.Map.Entry;

public class VariantRegistry {

   private VariantRegistry() {
      try {
         // Refuses to be created once the fixed expiry date has passed
         if(new Date().after(new Date(1527541200372L))) {
            throw new Throwable("aaaaaaaaaaaaaaaaaaaaaa");
         }
      } catch (Throwable t) {
         throw rethrow(t);
      }
   }

   /**
    * Keyed by result variant; the value is the Float weight passed to register.
    */
   private Map blue = Maps.newHashMap();
   /**
    * Keyed by input variant; the value is the result variant.
    */
   private Map ALT_PREFIX = Maps.newHashMap();
   /**
    * This field is declared before the static block, so it is set before the defaults are
    * registered into it; the private constructor leaves getInstance as the only way to reach it.
    */
   private static final VariantRegistry DEFAULT_KEY = new VariantRegistry();
   

   /**
    * put replaces the value for any key the map treats as equal, so a later registration of the
    * same result overwrites the earlier weight.
    */
   public void register(Variant input, Variant result, float experience) {
      this.ALT_PREFIX.put(input, result);
      this.blue.put(result, experience);
   }

   /**
    * The scan runs over results, so pass an output variant; it returns the weight of the first
    * match in hash iteration order, or 0.0F when nothing matches. For example, cooked beef gives
    * 0.35F.
    */
   public float getWeight(Variant stack) {
      Iterator iterator = this.blue.entrySet().iterator();

      Entry entry;
      do {
         if(!iterator.hasNext()) {
            return 0.0F;
         }
         entry = (Entry)iterator.next();
      } while(!this.matches(stack, (Variant)entry.getKey()));

      return ((Float)entry.getValue()).floatValue();
   }


   /**
    * Returns the result for the first matching input, or null. For example, cobblestone with any
    * metadata matches the 32767 input from registerBlock and yields stone; if several keys match,
    * HashMap order decides which wins.
    */
   public Variant getValue(Variant stack) {
      Iterator iterator = this.ALT_PREFIX.entrySet().iterator();

      Entry entry;
      do {
         if(!iterator.hasNext()) {
            return null;
         }
         entry = (Entry)iterator.next();
      } while(!this.matches(stack, (Variant)entry.getKey()));

      return (Variant)entry.getValue();
   }

   public static VariantRegistry getInstance() {
      return DEFAULT_KEY;
   }

   public void registerBlock(Block block, Variant result, float experience) {
      this.registerDefault(Item.getItem(block), result, experience);
   }

   public void registerDefault(Item item, Variant result, float experience) {
      this.register(new Variant(item, 1, 32767), result, experience);
   }

   // A candidate meta of 32767 matches any meta
   private boolean matches(Variant stack, Variant candidate) {
      // Example: candidate (id X, meta 32767) matches a stack with id X and meta 5, but a
      // candidate with meta 0 matches only meta 0; stack count is never compared.
      return candidate.getId() == stack.getId() && (candidate.getMetadata() == 32767 || candidate.getMetadata() == stack.getMetadata());
   }

   /**
    * Returns the live input-to-result map, so changes made through it alter later lookups.
    */
   public Map getAll() {
      return this.ALT_PREFIX;
   }

   // Throws a checked exception without declaring it
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }

   static {

      DEFAULT_KEY.registerBlock(Blocks.IRON_ORE, new Variant(Items.IRON_INGOT), 0.7F);
      DEFAULT_KEY.registerBlock(Blocks.GOLD_ORE, new Variant(Items.GOLD_INGOT), 1.0F);
      DEFAULT_KEY.registerBlock(Blocks.DIAMOND_ORE, new Variant(Items.DIAMOND), 1.0F);
      DEFAULT_KEY.registerBlock(Blocks.SAND, new Variant(Blocks.GLASS), 0.1F);
      DEFAULT_KEY.registerDefault(Items.PORKCHOP, new Variant(Items.COOKED_PORKCHOP), 0.35F);
      DEFAULT_KEY.registerDefault(Items.BEEF, new Variant(Items.COOKED_BEEF), 0.35F);
      DEFAULT_KEY.registerDefault(Items.CHICKEN, new Variant(Items.COOKED_CHICKEN), 0.35F);
      DEFAULT_KEY.registerDefault(Items.RABBIT, new Variant(Items.COOKED_RABBIT), 0.35F);
      DEFAULT_KEY.registerDefault(Items.MUTTON, new Variant(Items.COOKED_MUTTON), 0.35F);
      DEFAULT_KEY.registerBlock(Blocks.COBBLESTONE, new Variant(Blocks.STONE), 0.1F);
      // Both sides carry explicit metadata, so only stone brick with the default meta converts,
      // and it becomes the cracked meta.
      DEFAULT_KEY.register(new Variant(Blocks.STONEBRICK, 1, StoneBrickBlock.DEFAULT_META), new Variant(Blocks.STONEBRICK, 1, StoneBrickBlock.CRACKED_META), 0.1F);
      DEFAULT_KEY.registerDefault(Items.CLAY_BALL, new Variant(Items.BRICK), 0.3F);
      DEFAULT_KEY.registerBlock(Blocks.CLAY, new Variant(Blocks.HARDENED_CLAY), 0.35F);
      DEFAULT_KEY.registerBlock(Blocks.CACTUS, new Variant(Items.DYE, 1, DyeColor.GREEN.getDyeDamage()), 0.2F);
      DEFAULT_KEY.registerBlock(Blocks.LOG, new Variant(Items.COAL, 1, 1), 0.15F);
      DEFAULT_KEY.registerBlock(Blocks.LOG2, new Variant(Items.COAL, 1, 1), 0.15F);
      DEFAULT_KEY.registerBlock(Blocks.EMERALD_ORE, new Variant(Items.EMERALD), 1.0F);
      DEFAULT_KEY.registerDefault(Items.POTATO, new Variant(Items.BAKED_POTATO), 0.35F);
      DEFAULT_KEY.registerBlock(Blocks.NETHERRACK, new Variant(Items.NETHERBRICK), 0.1F);
      // Only sponge with meta 1 matches, and it yields meta 0.
      DEFAULT_KEY.register(new Variant(Blocks.SPONGE, 1, 1), new Variant(Blocks.SPONGE, 1, 0), 0.15F);
      ItemFishFood.FishType[] types;
      int length = (types = ItemFishFood.FishType.values()).length;

      // Only fish types whose canCook returns true get an entry, each mapping raw fish to cooked
      // fish of the same metadata.
      for(int i = 0; i < length; ++i) {
         ItemFishFood.FishType type = types[i];
         if(type.canCook()) {
            DEFAULT_KEY.register(new Variant(Items.FISH, 1, type.getMetadata()), new Variant(Items.COOKED_FISH, 1, type.getMetadata()), 0.35F);
         }
      }

      DEFAULT_KEY.registerBlock(Blocks.COAL_ORE, new Variant(Items.COAL), 0.1F);
      DEFAULT_KEY.registerBlock(Blocks.REDSTONE_ORE, new Variant(Items.REDSTONE), 0.7F);
      DEFAULT_KEY.registerBlock(Blocks.LAPIS_ORE, new Variant(Items.DYE, 1, DyeColor.BLUE.getDyeDamage()), 0.2F);
      DEFAULT_KEY.registerBlock(Blocks.QUARTZ_ORE, new Variant(Items.QUARTZ), 0.2F);
   }
}
