// Stand-in for the game's OldLog: only the members the sources use.
package unnamed;

public class OldLog {
    public static OldLog VARIANT;
}
