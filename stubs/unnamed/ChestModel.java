// Stand-in for the game's ChestModel: only the members the sources use.
package unnamed;

public class ChestModel {
    public Lid lid;

    public void renderLid() {
    }

    public void renderAll() {
    }
}
