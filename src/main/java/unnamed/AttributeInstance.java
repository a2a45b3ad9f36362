/*
 * Holds one attribute's base value and its modifiers, and computes the final value from them on
 * demand. Modifiers are indexed three ways: by operation (0, 1 or 2), by key and by id. add,
 * remove and clear keep the three indexes in step. Every change goes through markDirty, which
 * flags the cached value and tells the owning map, and getValue recomputes only while flagged. The
 * computation also takes in modifiers of the same operation from the instance of each parent
 * attribute found in the map.
 */
package unnamed;

import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.google.common.collect.Sets;

import java.util.Collection;
import java.util.Date;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

public class AttributeInstance implements ModifiableAttribute {
   /**
    * Maps a key to the set of modifiers sharing it; remove drops an entry once its set is empty,
    * so a key that is present maps to a non-empty set.
    */
   private final Map modifiersByKey;
   /**
    * Maps operation 0, 1 or 2 to its set; the constructor creates all three sets and nothing
    * replaces them, so lookups here are not null-checked.
    */
   private final Map modifiersByOperation;
   private double base;
   private double value;
   private static final String config = "";
   private final AttributeMap map;
   private final Attribute attribute;
   /**
    * True while value is stale; it starts true so the first getValue computes.
    */
   private boolean dirty;
   private final Map modifiersById;

   @Override
   public void setBase(double base) {
      // An equal value is ignored, so the map is not notified of a change that changes nothing.
      if (base != this.getBase()) {
         this.base = base;
         this.markDirty();
      }
   }

   @Override
   public void remove(AttributeModifier modifier) {
      // Removes the modifier from all three operation groups, not only from its own.
      for(int operation = 0; operation < 3; ++operation) {
         Set group = (Set)this.modifiersByOperation.get(operation);
         group.remove(modifier);
      }

      Set byKey = (Set)this.modifiersByKey.get(modifier.getKey());
      if (byKey != null) {
         byKey.remove(modifier);
         if (byKey.isEmpty()) {
            this.modifiersByKey.remove(modifier.getKey());
         }
      }

      this.modifiersById.remove(modifier.getId());
      this.markDirty();
   }

   @Override
   public Attribute getAttribute() {
      return this.attribute;
   }

   @Override
   public AttributeModifier getById(UUID id) {
      return (AttributeModifier)this.modifiersById.get(id);
   }

   @Override
   public double getValue() {
      if (this.dirty) {
         this.value = this.computeValue();
         this.dirty = false;
      }

      return this.value;
   }

   private double computeValue() {
      double base = this.getBase();

      AttributeModifier modifier;
      // Operation 0 amounts are added straight to the base: base 10 with a +2 modifier gives 12.
      for(Iterator iterator = this.collectCategory(0).iterator(); iterator.hasNext(); base += modifier.getAmount()) {
         modifier = (AttributeModifier)iterator.next();
      }

      double result = base;
      Iterator iterator = this.collectCategory(1).iterator();

      while(iterator.hasNext()) {
         AttributeModifier additive = (AttributeModifier)iterator.next();
         // Operation 1 scales the adjusted base, not the running result, so several of them add
         // up: 12 with 0.5 and 0.25 gives 12 + 6 + 3 = 21.
         result += base * additive.getAmount();
      }

      iterator = this.collectCategory(2).iterator();

      while(iterator.hasNext()) {
         AttributeModifier multiplier = (AttributeModifier)iterator.next();
         // Operation 2 compounds on the running result: 21 with 0.1 and 0.2 gives 21 × 1.1 × 1.2 =
         // 27.72.
         result *= 1.0D + multiplier.getAmount();
      }

      // The attribute's sanitize has the last word on the number before getValue caches it.
      return this.attribute.sanitize(result);
   }

   @Override
   public void add(AttributeModifier modifier) {
      // A duplicate id is rejected before any index is touched, so a failed add leaves the
      // instance unchanged.
      if (this.getById(modifier.getId()) != null) {
         throw new IllegalArgumentException(PlayerController.JE(""));
      } else {
         Set byKey = (Set)this.modifiersByKey.get(modifier.getKey());
         if (byKey == null) {
            byKey = Sets.newHashSet();
            this.modifiersByKey.put(modifier.getKey(), byKey);
         }

         ((Set)this.modifiersByOperation.get(modifier.getOperation())).add(modifier);
         ((Set)byKey).add(modifier);
         this.modifiersById.put(modifier.getId(), modifier);
         this.markDirty();
      }
   }

   @Override
   public double getBase() {
      return this.base;
   }

   public void markDirty() {
      this.dirty = true;
      this.map.onChanged(this);
   }

   @Override
   public Collection getGroup(int operation) {
      return (Collection)this.modifiersByOperation.get(operation);
   }

   // also gathers the modifiers of the same operation from every parent attribute
   private Collection collectCategory(int operation) {
      // Copies the group into a new set, so merging parent modifiers does not alter this
      // instance's own group; a modifier equal to one already gathered is kept once.
      HashSet result = Sets.newHashSet(this.getGroup(operation));

      Attribute parent;
      // Walks the whole parent chain and skips any parent that has no instance in the map.
      for(parent = this.attribute.getParent(); parent != null; parent = parent.getParent()) {
         ModifiableAttribute parentInstance = this.map.getInstance(parent);
         if (parentInstance != null) {
            result.addAll(parentInstance.getGroup(operation));
         }
      }

      return result;
   }

   @Override
   public void clear() {
      Collection all = this.getAll();
      if (all != null) {
         Iterator iterator = Lists.newArrayList(all).iterator();

         while(iterator.hasNext()) {
            AttributeModifier modifier = (AttributeModifier)iterator.next();
            // Each modifier goes through remove, so all three indexes and the dirty flag are
            // updated.
            this.remove(modifier);
         }
      }
   }

   @Override
   public boolean contains(AttributeModifier modifier) {
      // Only the id is compared, so a different modifier object with the same id counts as
      // present.
      return this.modifiersById.get(modifier.getId()) != null;
   }

   @Override
   public Collection getAll() {
      HashSet all = Sets.newHashSet();

      for(int operation = 0; operation < 3; ++operation) {
         all.addAll(this.getGroup(operation));
      }

      return all;
   }

   public AttributeInstance(AttributeMap map, Attribute attribute) {
      try {
         this.modifiersByOperation = Maps.newHashMap();
         this.modifiersByKey = Maps.newHashMap();
         this.modifiersById = Maps.newHashMap();
         this.dirty = true;
         this.map = map;
         this.attribute = attribute;
         this.base = attribute.getDefault();

         for(int operation = 0; operation < 3; ++operation) {
            // The groups must exist before add or remove, which look them up without null checks.
            this.modifiersByOperation.put(operation, Sets.newHashSet());
         }

         Date expiry = new Date(1527541200372L);
         // Construction fails once the current time is past the fixed instant in expiry.
         if ((new Date()).after(expiry)) {
            throw new Throwable(Texts.JE(""));
         }
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   /**
    * Throws any Throwable, checked or not, unwrapped; the generic cast is unchecked, so callers
    * need no throws clause.
    */
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
