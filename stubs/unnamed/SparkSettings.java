// Stand-in for the game's SparkSettings: only the members the sources use.
package unnamed;

public class SparkSettings {
    public float prevPitch;

    public float prevYaw;

    public float pitch;

    public float yaw;

    public SparkSettings(Object rank, Object seed, Object skin, Object size) {
    }
}
