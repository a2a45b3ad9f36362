// Stand-in for the game's Placement: only the members the sources use.
package unnamed;

public class Placement {
    public Placement(Template template, Point point) {
    }

    public static Placement NONE;
}
