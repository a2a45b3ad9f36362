// Stand-in for the game's Fallback: only the members the sources use.
package unnamed;

public class Fallback {
    public static Record DEFAULT;
}
