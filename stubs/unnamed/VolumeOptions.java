// Stand-in for the game's VolumeOptions: only the members the sources use.
package unnamed;

public class VolumeOptions {
    public static VolumeOptions DEFAULT_KEY;
}
