// Stand-in for the game's Lobby: only the members the sources use.
package unnamed;

public class Lobby {
    public static class Stairs {
    }
}
