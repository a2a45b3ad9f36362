// Stand-in for the game's Fire: only the members the sources use.
package unnamed;

public class Fire {
    public static Fire AGE;
}
