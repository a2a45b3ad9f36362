// Stand-in for the game's Textures: only the members the sources use.
package unnamed;

public class Textures {
    public static Texture WIDGETS;

    public static Texture DEFAULT;

    public static Texture TILE_TEXTURE;

    public Object get(String p0) {
        return null;
    }
}
