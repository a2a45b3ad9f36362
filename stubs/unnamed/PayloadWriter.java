// Stand-in for the game's PayloadWriter: only the members the sources use.
package unnamed;

public class PayloadWriter {
    public static Object write(Context context, Codec p1) {
        return null;
    }
}
