// Stand-in for the game's LivingEntityBase: only the members the sources use.
package unnamed;

public class LivingEntityBase extends Passenger {
}
