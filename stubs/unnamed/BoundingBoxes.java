// Stand-in for the game's BoundingBoxes: only the members the sources use.
package unnamed;

public class BoundingBoxes {
    public static Object enclosing(double d0, double d1, double d2, double p3, double p4, double p5) {
        return null;
    }
}
