// Stand-in for the game's Abilities: only the members the sources use.
package unnamed;

public class Abilities {
    public boolean creative;

    public boolean allowFlying;

    public boolean isFlyingState;

    public boolean allowCommands;

    public boolean canFly;

    public boolean creativeMode;

    public boolean instabuild;

    public boolean isCreative;

    public boolean isCreative() {
        return false;
    }

    public float getFlySpeed() {
        return 0;
    }

    public boolean isInvulnerable() {
        return false;
    }

    public boolean flying;

    public boolean mayBuild;
}
