// Stand-in for the game's GameType: only the members the sources use.
package unnamed;

public class GameType extends WorldSettings.GameType {
    public static GameType ONE;

    public static GameType EIGHT;

    public int getId() {
        return 0;
    }

    public static GameType ZERO;
}
