// Stand-in for the game's ChargeModel: only the members the sources use.
package unnamed;

public class ChargeModel {
    public ChargeModel(String p0) {
    }
}
