// Stand-in for the game's EMPTY: only the members the sources use.
package unnamed;

public class EMPTY {
    public static void remove(TemptGoal temptGoal) {
    }

    public static void add(int p0, TemptGoal temptGoal) {
    }

    public static void add(int p0, FloatGoal p1) {
    }

    public static void add(int p0, AvoidPlantGoal p1) {
    }

    public static void add(int p0, WanderGoal p1) {
    }

    public static void add(int p0, LookAroundGoal p1) {
    }

    public static void add(int p0, PanicGoal p1) {
    }

    public static void add(int p0, BreedGoal p1) {
    }

    public static void add(int p0, FollowOwnerGoal p1) {
    }
}
