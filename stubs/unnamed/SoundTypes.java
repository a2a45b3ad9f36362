// Stand-in for the game's SoundTypes: only the members the sources use.
package unnamed;

public class SoundTypes {
    public static SoundType WOOD;

    public static SoundType BEACON_SOUND;
}
