// Stand-in for the game's RenderHooks: only the members the sources use.
package unnamed;

public class RenderHooks {
    public static RenderHook ITEM_IN_FRAME;

    public static boolean fire(RenderHook p0, LivingEntity entity, EntityLabelRenderer p2) {
        return false;
    }
}
