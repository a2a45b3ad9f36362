// Stand-in for the game's StitchEvents: only the members the sources use.
package unnamed;

public class StitchEvents {
    public static StitchEvents SECTION_A;

    public static StitchEvents SECTION_B;

    public static void profilerPush(StitchEvents p0, TextureMap p1) {
    }
}
