// Stand-in for the game's Segment: only the members the sources use.
package unnamed;

public class Segment {
    public int x;

    public int y;

    public int z;

    public int prevX;

    public int prevY;

    public int prevZ;

    public Object yaw;

    public Object motionX;

    public Object motionY;

    public Object motionZ;
}
