// Stand-in for the game's SkinModel: only the members the sources use.
package unnamed;

public class SkinModel {
    public SkinModel(float p0) {
    }

    public Object hasModel;
}
