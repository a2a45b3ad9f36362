// Stand-in for the game's DamageSources: only the members the sources use.
package unnamed;

public class DamageSources {
    public static DamageSource DROWN;

    public static DamageSource BURN;
}
