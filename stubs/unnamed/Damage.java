// Stand-in for the game's Damage: only the members the sources use.
package unnamed;

public class Damage {
    public static DamageSource DROWN;
}
