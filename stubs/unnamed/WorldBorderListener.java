// Stand-in for the game's WorldBorderListener: only the members the sources use.
package unnamed;

public class WorldBorderListener {
    public void onSizeChanged(WorldBorder wb, double newSize) {
    }

    public void onWarningTimeChanged(WorldBorder wb, int warningTime) {
    }

    public void onWarningDistanceChanged(WorldBorder wb, int warningDistance) {
    }

    public void onDamageAmountChanged(WorldBorder wb, double damageAmount) {
    }

    public void onCenterChanged(WorldBorder wb, double x, double z) {
    }

    public void onDamageBufferChanged(WorldBorder wb, double damageBuffer) {
    }

    public void onTransitionStarted(WorldBorder wb, double oldSize, double newSize, long time) {
    }
}
