// Stand-in for the game's AttenuationType: only the members the sources use.
package unnamed;

public class AttenuationType {
    public static AttenuationType NONE;
}
