// Stand-in for the game's ExplosiveBlock: only the members the sources use.
package unnamed;

public class ExplosiveBlock {
    public static ExplosiveBlock EXPLODE;
}
