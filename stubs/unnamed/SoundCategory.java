// Stand-in for the game's SoundCategory: only the members the sources use.
package unnamed;

public class SoundCategory {
    public static SoundCategory MASTER;

    public static SoundCategory ANIMALS;

    public static SoundCategory BLOCKS;

    public static SoundCategory MUSIC;

    public static SoundCategory RECORDS;

    public static SoundCategory WEATHER;
}
