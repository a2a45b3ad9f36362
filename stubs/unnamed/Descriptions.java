// Stand-in for the game's Descriptions: only the members the sources use.
package unnamed;

public class Descriptions {
    public static Object quadKind;

    public static void write(Object quadKind, DescriptionSink visitor, UvData p2) {
    }
}
