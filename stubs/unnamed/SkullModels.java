// Stand-in for the game's SkullModels: only the members the sources use.
package unnamed;

import com.mojang.authlib.GameProfile;

public class SkullModels {
    public static SkullModels INSTANCE;

    public void render(float p0, float p1, float p2, Direction p3, float direction, Object p5, GameProfile gameProfile, int p7) {
    }
}
