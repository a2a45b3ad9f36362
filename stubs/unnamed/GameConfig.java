// Stand-in for the game's GameConfig: only the members the sources use.
package unnamed;

public class GameConfig {
    public String text;
}
