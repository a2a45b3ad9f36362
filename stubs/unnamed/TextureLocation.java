// Stand-in for the game's TextureLocation: only the members the sources use.
package unnamed;

public class TextureLocation extends ResourceLocation {
    public TextureLocation(String p0) {
        super(p0);
    }
}
