/*
 * Builds every combination of a block's property values as an immutable state, then links each
 * state to the states that differ from it in exactly one property. The constructor sorts the
 * properties by name and takes the cartesian product of their value collections. It turns each
 * combination into a property-to-value map and wraps that map in a StateImplemenation. Only after
 * all states exist does it call populateNeighbors on each one, so withValue can later answer by
 * table lookup instead of building new objects. The constructors and the anonymous helpers throw
 * once the clock passes a fixed timestamp.
 */
package unnamed;

import com.google.common.base.Function;
import com.google.common.base.Joiner;
import com.google.common.base.Objects;
import com.google.common.collect.HashBasedTable;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableTable;
import com.google.common.collect.Iterables;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class StateContainer extends BlockStateContainer {
  /**
   * Maps a property to its name for toString, and gives a fixed decoded text for a null property.
   */
  private static final Function nameFunction;
  static {
    try {
      nameFunction = new Function() {
        private static final String EMPTY_LABEL = "";
        
        {
          // This initializer runs when the static block creates the Function, so a past-deadline
          // clock makes class initialization itself fail with ExceptionInInitializerError.
          Date date = new Date(1527541200372L);
          if (new Date().after(date)) {
            throw new Throwable(StringTable.decodeString(""));
          }
        }
        
        public String apply(PropertyType property) {
          if (property == null) {
            return (TextTable.decodeString(""));
          }
          return (property.getName());
        }
        
        @Override
        public Object apply(Object object) {
          return apply((PropertyType) object);
        }
      };
    } catch (Throwable throwable) {
      throw rethrow(throwable);
    }
  }
  
  private static final Joiner joiner = Joiner.on(StringDecoder.decodeString(""));
  
  private static final String emptyText = "";
  private final Block definition;
  private final ImmutableList states;
  private final ImmutableList properties;
  
  public StateContainer(Block definition, PropertyType... arrProperty) {
    try {
      this.definition = definition;
      // Sorting by name fixes the property order, and so the order in which combinations, and
      // therefore states, are generated. Two properties with the same name compare as equal.
      Arrays.sort(arrProperty, new Comparator() {
        private static final String EMPTY_STRING = "";
        
        {
          Date date = new Date(1527541200372L);
          if (new Date().after(date)) {
            throw new Throwable("aaaaaaaaaaaaaaaaaaaaaa");
          }
        }
        
        @Override
        public int compare(Object object1, Object object2) {
          return compareNames((PropertyType)object1, (PropertyType)object2);
        }
        
        public int compareNames(PropertyType property1, PropertyType property2) {
          return property1.getName().compareTo(property2.getName());
        }
      });
      // The sorted array is copied, so later changes to the caller's array do not reach this list.
      this.properties = ImmutableList.copyOf(arrProperty);
      LinkedHashMap linkedHashMap = Maps.newLinkedHashMap();
      ArrayList<StateImplemenation> arrayList = Lists.newArrayList();
      // collectPropertyValues returns the value collections in the same sorted order, so position
      // i of each combination belongs to property i. For example, properties with 2 and 3 values
      // give 6 combinations and 6 states.
      for (Object element : Combinatorics.cartesianProduct(collectPropertyValues())) {
        List list = (List) element;
        Map map = PropertyMaps.toStateMap(this.properties, list);
        StateImplemenation stateImplemenation = new StateImplemenation(definition, ImmutableMap.copyOf(map));
        // This map key is what populateNeighbors later looks up, which relies on Map equality
        // rather than identity.
        linkedHashMap.put(map, stateImplemenation);
        arrayList.add(stateImplemenation);
      }
      // Neighbors are filled in a second pass because a state's neighbor may be created later in
      // the first loop.
      for (StateImplemenation stateImplemenation : arrayList) {
        stateImplemenation.populateNeighbors(linkedHashMap);
      }
      this.states = ImmutableList.copyOf(arrayList);
      Date date = new Date(1527541200372L);
      if (new Date().after(date)) {
        throw new Throwable(SoundSet.decodeString(""));
      }
    } catch (Throwable throwable) {
      throw rethrow(throwable);
    }
  }
  
  /**
   * Delegates with a null block, so states built this way report no definition.
   */
  public StateContainer(ContainerBlock definition, PropertyType... arrProperty) {
    this((Block) null, arrProperty);
  }

  public ImmutableList getStates() {
    return this.states;
  }
  
  public Block getDefinition() {
    return this.definition;
  }
  
  public String toString() {
    return Objects.toStringHelper((Object)this).add(SoundSet.decodeString(""), (Object)Block.FORMATTER.format(this.definition)).add(StringDecoder.decodeString(""), Iterables.transform((Iterable)this.properties, nameFunction)).toString();
  }
  
  private List collectPropertyValues() {
    ArrayList arrayList = Lists.newArrayList();
    int n = 0;
    while (n < this.properties.size()) {
      arrayList.add(((PropertyType)this.properties.get(n)).getItems());
      ++n;
    }
    return arrayList;
  }

  /**
   * Returns the first state built, which comes from the first combination generated.
   */
  public State firstState() {
 return (State)this.states.get(0);
}

  public Collection getProperties() {
    return this.properties;
  }

  // Throws the given throwable without declaring it.
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }

  /**
   * One concrete combination of property values; withValue returns a precomputed neighbor rather
   * than allocating a new state.
   */
  static class StateImplemenation
    extends AbstractState {
    private static final String EMPTY_STRING = "";
    private final Block definition;
    private final ImmutableMap values;
    /**
     * Null until populateNeighbors runs, which must happen before withValue is asked for a
     * different value.
     */
    private ImmutableTable neighbors;
    
    @Override
    public Block getBlock() {
      return this.definition;
    }
    
    private StateImplemenation(Block definition, ImmutableMap values) {
      try {
        this.definition = definition;
        this.values = values;
        Date date = new Date(1527541200372L);
        if (new Date().after(date)) {
          throw new Throwable(StateMessages.decodeString(""));
        }
      } catch (Throwable throwable) {
        throw rethrow(throwable);
      }
    }
    
    @Override
    public Comparable getValue(PropertyType property) {
      // Asking for a property this state does not carry throws IllegalArgumentException rather
      // than returning null.
      if (!this.values.containsKey(property)) {
        throw new IllegalArgumentException(StringDecoder.decodeString("") + property + StateMessages.decodeString("") + this.definition.describe());
      }
      return (Comparable)property.getType().cast(this.values.get(property));
    }
    
    @Override
    public State withValue(PropertyType property, Comparable comparable) {
      if (!this.values.containsKey(property)) {
        throw new IllegalArgumentException(StringDecoder.decodeString("") + property + StateMessages.decodeString("") + this.definition.describe());
      }
      // Values outside the property's item collection are rejected before any lookup.
      if (!property.getItems().contains(comparable)) {
        throw new IllegalArgumentException(StringDecoder.decodeString("") + property + StateMessages.decodeString("") + comparable + StringDecoder.decodeString("") + Block.FORMATTER.format(this.definition) + StateMessages.decodeString(""));
      }
      // This is a reference comparison; passing the current value returns this state unchanged.
      if (this.values.get(property) == comparable) {
        return this;
      }
      // The row is the property and the column is the new value; the cell holds the state that
      // differs only there.
      return (State)this.neighbors.get(property, (Object)comparable);
    }
    
    @Override
    public Collection getPropertyKeys() {
      return Collections.unmodifiableCollection(this.values.keySet());
    }
    
    @Override
    public ImmutableMap getValueMap() {
      return this.values;
    }
    
    /**
     * Copies the values into a mutable map and overrides one entry, which produces the key of a
     * neighboring combination.
     */
    private Map copyWith(PropertyType property, Comparable comparable) {
      HashMap hashMap = Maps.newHashMap(this.values);
      hashMap.put(property, comparable);
      return hashMap;
    }
    
    public void populateNeighbors(Map stateMap) {
      // A second call throws IllegalStateException, so the neighbors are built at most once.
      if (this.neighbors != null) {
        throw new IllegalStateException();
      }
      HashBasedTable hashBasedTable = HashBasedTable.create();
      Iterator iterator = this.values.keySet().iterator();
      while (iterator.hasNext()) {
        PropertyType property = (PropertyType)iterator.next();
        // For example, with properties of 2 and 3 values, each state gets 1 + 2 = 3 table entries,
        // one for every value it does not already hold. Values are skipped by reference
        // comparison.
        for (Comparable comparable2 : (Collection<Comparable>) property.getItems()) {
          if (comparable2 == this.values.get(property)) continue;
          hashBasedTable.put(property, comparable2, stateMap.get(this.copyWith(property, comparable2)));
        }
      }
      this.neighbors = ImmutableTable.copyOf(hashBasedTable);
    }
    
    @Override
    public int hashCode() {
      // The hash comes from the value map while equals compares identity; the container builds one
      // instance per combination.
      return this.values.hashCode();
    }
    
    @Override
    public boolean equals(Object object) {
      if (this == object) {
        return true;
      }
      return false;
    }

    // Throws the given throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
    }
  }

}
