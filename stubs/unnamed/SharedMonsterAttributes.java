// Stand-in for the game's SharedMonsterAttributes: only the members the sources use.
package unnamed;

public class SharedMonsterAttributes {
    public static SharedMonsterAttributes MAX_HEALTH;

    public static SharedMonsterAttributes MOVEMENT_SPEED;

    public static SharedMonsterAttributes ATTACK_DAMAGE;

    public static SharedMonsterAttributes FOLLOW_RANGE;

    public static SharedMonsterAttributes KNOCKBACK_RESISTANCE;
}
