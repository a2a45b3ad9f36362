// Stand-in for the game's BlendSource: only the members the sources use.
package unnamed;

public class BlendSource {
    public static BlendSource MASK;
}
