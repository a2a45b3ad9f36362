// Stand-in for the game's TextureOptions: only the members the sources use.
package unnamed;

public class TextureOptions {
    public boolean grayscale;
}
