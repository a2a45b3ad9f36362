// Stand-in for the game's Effects: only the members the sources use.
package unnamed;

public class Effects {
    public static Effect POISON;

    public static Effect SPEED;

    public static Effect STRENGTH;

    public static Effect REGENERATION;

    public static Effect INVISIBILITY;

    public static Effect NAUSEA_1;

    public static Effect REGEN_1;

    public static Effect DIG_1;

    public static Effect FIRE_1;

    public static Effect POSITIVE;

    public void playDelayed(SoundPacket sound, int p1) {
    }

    public void play(SoundPacket sound) {
    }

    public void play(HolderSound p0) {
    }

    public static Effect[] STATUS_EFFECTS;

    public static Effect BRED;

    public static Object getEffect(LivingEntity user) {
        return null;
    }
}
