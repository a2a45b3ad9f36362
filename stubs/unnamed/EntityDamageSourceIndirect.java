// Stand-in for the game's EntityDamageSourceIndirect: only the members the sources use.
package unnamed;

public class EntityDamageSourceIndirect extends DamageSource {
}
