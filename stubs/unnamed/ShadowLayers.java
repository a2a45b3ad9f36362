// Stand-in for the game's ShadowLayers: only the members the sources use.
package unnamed;

public class ShadowLayers {
    public static ShadowLayers SHADOW_LAYER;
}
