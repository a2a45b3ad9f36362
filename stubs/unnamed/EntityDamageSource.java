// Stand-in for the game's EntityDamageSource: only the members the sources use.
package unnamed;

public class EntityDamageSource extends DamageSource {
    public boolean isThornsDamage() {
        return false;
    }
}
