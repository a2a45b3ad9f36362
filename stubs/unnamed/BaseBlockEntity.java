// Stand-in for the game's BaseBlockEntity: only the members the sources use.
package unnamed;

public class BaseBlockEntity {
    public BaseBlockEntity(String a) {
    }

    public void writeTo(NbtCompound a) {
    }

    public void readFrom(NbtCompound compound) {
    }
}
