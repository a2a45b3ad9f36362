// Stand-in for the game's ErrorHandler: only the members the sources use.
package unnamed;

public class ErrorHandler {
    public static void handle(ErrorHandler details, Source source, BlockData p2, Object p3) {
    }
}
