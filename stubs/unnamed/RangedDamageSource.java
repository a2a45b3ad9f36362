// Stand-in for the game's RangedDamageSource: only the members the sources use.
package unnamed;

public class RangedDamageSource extends DamageSource {
}
