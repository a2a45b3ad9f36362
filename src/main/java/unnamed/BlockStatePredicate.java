/*
 * Matches block states against one block's state definition plus per-property predicates. of
 * starts with no conditions, with adds a predicate for a property the definition declares, and
 * apply and matches require the state's block to equal the definition's block and each registered
 * predicate to accept that state's property value. Construction fails once the current time is
 * past a fixed expiry instant.
 */
package unnamed;

import com.google.common.base.Predicate;
import com.google.common.collect.Maps;

import java.util.Date;
import java.util.Iterator;
import java.util.Map;

public class BlockStatePredicate implements Predicate {
    private final StateDefinition definition;
    /**
     * Maps each property to its predicate; adding the same property again replaces the earlier
     * predicate.
     */
    private final Map conditions = Maps.newHashMap();
    private static final String ALT_PREFIX = "";
    
    public static BlockStatePredicate of(BlockType type) {
        return new BlockStatePredicate(type.getStateDefinition());
    }
    
    @Override
    public boolean apply(Object prop) {
        return this.matches((BlockState) prop);
    }
    
    /**
     * Returns this so calls can chain; an undeclared property throws IllegalArgumentException and
     * leaves conditions unchanged.
     */
    public BlockStatePredicate with(Property property, Predicate predicate) {
        if (!this.definition.getProperties().contains(property)) {
            throw new IllegalArgumentException(this.definition + Cipher.decrypt("") + property);
        } else {
            this.conditions.put(property, predicate);
            return this;
        }
    }
    
    private BlockStatePredicate(StateDefinition definition) {
        try {
            this.definition = definition;
            // Refuses to run after a fixed date
            Date expiry = new Date(1527541200372L);
            if (new Date().after(expiry)) {
                throw new Throwable(Decoder.decode(""));
            }
        } catch (Throwable t) {
            // Lets a checked Throwable leave the constructor without a throws clause.
            throw rethrow(t);
        }
    }
    
    /**
     * A null state or a different block gives false; with no conditions any state of the block
     * matches, and the loop returns false at the first predicate that rejects.
     */
    public boolean matches(BlockState state) {
        if (state != null && state.getBlock().equals(this.definition.getDefinition())) {
            Iterator iterator = this.conditions.entrySet().iterator();
            
            Map.Entry entry;
            Comparable comparable;
            
            do {
                if (!iterator.hasNext()) {
                    return true;
                }
                
                entry = (Map.Entry) iterator.next();
                comparable = state.getValue((Property) entry.getKey());
            } while (((Predicate) entry.getValue()).apply(comparable));
            
            return false;
        } else {
            return false;
        }
    }
    
    // Throws any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
