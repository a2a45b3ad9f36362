// Stand-in for the game's LayerTextures: only the members the sources use.
package unnamed;

public class LayerTextures {
    public static LayerTextures TEXTURE;
}
