// Stand-in for the game's TraceFlags: only the members the sources use.
package unnamed;

public class TraceFlags {
    public static boolean isEnabled() {
        return false;
    }
}
