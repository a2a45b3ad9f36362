package unnamed;

/**
 * Callback contract that applies a float amount to a given target.
 */
public interface Applier {
   void apply(Target target, float amount);
}
