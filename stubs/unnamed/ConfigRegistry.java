// Stand-in for the game's ConfigRegistry: only the members the sources use.
package unnamed;

public class ConfigRegistry {
    public static ConfigRegistry registry() {
        return null;
    }

    public void release(ProfileConfig config) {
    }

    public int getMaxCount() {
        return 0;
    }

    public void init(ProfileConfig config) {
    }
}
