// Stand-in for the game's UpdateStage: only the members the sources use.
package unnamed;

public class UpdateStage {
    public static UpdateStage PRE;
}
