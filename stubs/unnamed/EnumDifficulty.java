// Stand-in for the game's EnumDifficulty: only the members the sources use.
package unnamed;

public class EnumDifficulty extends Difficulty {
    public static EnumDifficulty PEACEFUL;

    public static EnumDifficulty HARD;

    public static EnumDifficulty NORMAL;
}
