// Stand-in for the game's Difficulty: only the members the sources use.
package unnamed;

public class Difficulty {
    public static Difficulty PEACEFUL;

    public static Difficulty HARD;

    public static Difficulty EASY;

    public float getScale() {
        return 0;
    }

    public static Difficulty DIFFICULTY_PEACEFUL;

    public static Difficulty DEFAULT;
}
