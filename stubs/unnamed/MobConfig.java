// Stand-in for the game's MobConfig: only the members the sources use.
package unnamed;

public class MobConfig {
    public MobConfig(float p0) {
    }

    public boolean screaming;

    public boolean renderFlag;
}
