// Stand-in for the game's ProgramIds: only the members the sources use.
package unnamed;

public class ProgramIds {
    public static int texturedId;

    public static Object coloredId;

    public static Object flatId;

    public static Object plainId;
}
