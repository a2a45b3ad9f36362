// Stand-in for the game's SoundStrings: only the members the sources use.
package unnamed;

public class SoundStrings {
    public static String JE(String p0) {
        return p0;
    }

    public static String decode(String p0) {
        return p0;
    }
}
