// Stand-in for the game's TaskFactory: only the members the sources use.
package unnamed;

public class TaskFactory {
    public static Object targetFps;

    public static Object createTask(SpawnTask p0, Entity entity) {
        return null;
    }
}
