// Stand-in for the game's PortalSound: only the members the sources use.
package unnamed;

public class PortalSound {
    public static SoundEvent create(ResourceKey p0, float p1) {
        return null;
    }
}
