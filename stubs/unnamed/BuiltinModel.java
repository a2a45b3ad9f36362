// Stand-in for the game's BuiltinModel: only the members the sources use.
package unnamed;

public class BuiltinModel extends BakedModel {
    public BuiltinModel(Object p0) {
    }
}
