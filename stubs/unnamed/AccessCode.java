// Stand-in for the game's AccessCode: only the members the sources use.
package unnamed;

public class AccessCode {
    public static AccessCode NONE;
}
