// Stand-in for the game's FlowerBase: only the members the sources use.
package unnamed;

public class FlowerBase {
    public EnumFlowerColor getFlowerColor() {
        return null;
    }
}
