// Stand-in for the game's Reflector: only the members the sources use.
package unnamed;

import java.util.concurrent.FutureTask;

public class Reflector {
    public static Reflector BLOCK_ADD_DESTROY_EFFECTS;

    public static Reflector BLOCK_IS_AIR;

    public static Reflector DEBUG_TEXT_METHOD;

    public static CallFuture callFuture;

    public static DimensionManager dimensionManager;

    public static Reflector eventBus;

    public static ServerAboutToStart serverAboutToStart;

    public static ServerStarting serverStarting;

    public boolean exists() {
        return false;
    }

    public boolean accept(Object p0) {
        return false;
    }

    public static boolean callBoolean(Block block, Reflector p1, World world, BlockPos pos) {
        return false;
    }

    public static boolean callBoolean(Block block, Reflector p1, World world, BlockPos pos, ParticleManager p4) {
        return false;
    }

    public static void call(CallFuture callFuture, FutureTask p1) {
    }

    public static boolean callBoolean(Object p0, ServerAboutToStart serverAboutToStart, LanIntegratedServer p2) {
        return false;
    }

    public static boolean callBoolean(Object handler, ServerStarting serverStarting, LanIntegratedServer p2) {
        return false;
    }

    public static void callVoid(Object handler, ServerStarting serverStarting, LanIntegratedServer p2) {
    }

    public static Reflector BLOCK_ADD_HIT_EFFECTS;

    public static Object call(Object owner, Reflector p1, Boolean p2) {
        return null;
    }

    public static boolean callBoolean(Block block, Reflector p1, World world, RayTraceResult target, ParticleManager p4) {
        return false;
    }

    public static Reflector DEBUG_TEXT_OWNER;

    public static Object dimensionIds;

    public static Object worldLoadEvent;

    public static Object commonHandler;

    public static void postEvent(Object worldLoadEvent, WorldHolder worldHolder) {
    }

    public static Object getFieldValue(Reflector p0) {
        return null;
    }

    public static Object getFieldValue(Object dimensionIds) {
        return null;
    }

    public static Reflector WORLD_EVENT;

    public static void register(Reflector p0, Object p1) {
    }
}
