package unnamed;

// Fired when the player moves: the motion that the move will use, which handlers may change.
public class MoveEvent extends Event {
    private double x;
    private double y;
    private double z;

    public MoveEvent(double x, double y, double z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public double getX() {
        return this.x;
    }

    public double getY() {
        return this.y;
    }

    public double getZ() {
        return this.z;
    }

    public void setY(double y) {
        this.y = y;
    }

    // Keeps the horizontal direction of the move and gives it this length.
    public void setSpeed(double speed) {
        double length = Math.sqrt(this.x * this.x + this.z * this.z);
        if (length > 0.0D) {
            this.x = this.x / length * speed;
            this.z = this.z / length * speed;
        }
    }
}
