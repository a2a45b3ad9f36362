// Stand-in for the game's MinecraftConstants: only the members the sources use.
package unnamed;

public class MinecraftConstants {
    public static TextureLocation TEXTURE;
}
