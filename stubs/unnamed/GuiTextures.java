// Stand-in for the game's GuiTextures: only the members the sources use.
package unnamed;

public class GuiTextures {
    public static GuiTextures TEXTURE;
}
