// Stand-in for the game's Jukebox: only the members the sources use.
package unnamed;

public class Jukebox {
    public static Jukebox HAS_RECORD;
}
