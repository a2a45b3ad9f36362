// Stand-in for the game's TextureIds: only the members the sources use.
package unnamed;

public class TextureIds {
    public static TextureIds fromPath(Object p0) {
        return null;
    }
}
