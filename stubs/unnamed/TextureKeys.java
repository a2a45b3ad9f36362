// Stand-in for the game's TextureKeys: only the members the sources use.
package unnamed;

public class TextureKeys {
    public static Object atlas;
}
