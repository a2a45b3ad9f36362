// Stand-in for the game's MesaPlateau: only the members the sources use.
package unnamed;

public class MesaPlateau {
    public int id;
}
