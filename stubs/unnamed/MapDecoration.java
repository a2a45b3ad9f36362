// Stand-in for the game's MapDecoration: only the members the sources use.
package unnamed;

public class MapDecoration {
    public MapDecoration(byte p0, byte markerX, byte markerZ, byte mapDecoRotation) {
    }
}
