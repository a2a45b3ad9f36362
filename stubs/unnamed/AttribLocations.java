// Stand-in for the game's AttribLocations: only the members the sources use.
package unnamed;

public class AttribLocations {
    public static int TEXCOORD_LOCATION;

    public static int LIGHTMAP_LOCATION;

    public static int NORMAL_LOCATION;
}
