// Stand-in for the game's HitResultHolder: only the members the sources use.
package unnamed;

public class HitResultHolder {
    public static Object toolEntry;
}
