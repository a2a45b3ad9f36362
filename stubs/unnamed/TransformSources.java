// Stand-in for the game's TransformSources: only the members the sources use.
package unnamed;

public class TransformSources extends TransformSource {
    public static TransformSource IDENTITY;
}
