// Stand-in for the game's StatusEffect: only the members the sources use.
package unnamed;

public class StatusEffect {
    public static StatusEffect SPEED;

    public static StatusEffect HASTE;

    public static StatusEffect RESISTANCE;

    public static StatusEffect JUMP_BOOST;

    public static StatusEffect STRENGTH;

    public static StatusEffect REGENERATION;

    public StatusEffect(Object p0, int p1, int p2) {
    }
}
