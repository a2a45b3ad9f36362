// Stand-in for the game's EntityLists: only the members the sources use.
package unnamed;

public class EntityLists {
    public int length;
}
