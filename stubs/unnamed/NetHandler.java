// Stand-in for the game's NetHandler: only the members the sources use.
package unnamed;

public class NetHandler extends NbtVisitor {
    public java.util.Collection getPlayerInfoMap() {
        return null;
    }
}
