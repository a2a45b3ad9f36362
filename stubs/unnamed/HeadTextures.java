// Stand-in for the game's HeadTextures: only the members the sources use.
package unnamed;

public class HeadTextures {
    public static HeadTextures HEAD_TEXTURE;
}
