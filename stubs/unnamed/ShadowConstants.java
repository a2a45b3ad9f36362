// Stand-in for the game's ShadowConstants: only the members the sources use.
package unnamed;

public class ShadowConstants {
    public static TextureLocation SHADOW_TEXTURE;
}
