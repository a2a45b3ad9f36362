// Stand-in for the game's MobEffects: only the members the sources use.
package unnamed;

public class MobEffects {
    public static MobEffects REGISTRY;

    public static int BLINDNESS;

    public static MobEffects NAUSEA;

    public static MobEffects REGENERATION;

    public static MobEffects POISON;

    public static MobEffects WITHER;

    public static MobEffects HUNGER;
}
