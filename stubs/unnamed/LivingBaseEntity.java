// Stand-in for the game's LivingBaseEntity: only the members the sources use.
package unnamed;

public class LivingBaseEntity extends CurrentTarget {
}
