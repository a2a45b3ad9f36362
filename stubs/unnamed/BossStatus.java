// Stand-in for the game's BossStatus: only the members the sources use.
package unnamed;

public class BossStatus {
    public static String bossName;

    public static int statusBarTime;

    public static float healthScale;

    public static void setBossStatus(LivingEntity entity, boolean p1) {
    }
}
