// Stand-in for the game's MesaPlateauF: only the members the sources use.
package unnamed;

public class MesaPlateauF {
    public int id;
}
