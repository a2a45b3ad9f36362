// Stand-in for the game's MatrixCapture: only the members the sources use.
package unnamed;

public class MatrixCapture {
    public static Matrices getInstance() {
        return null;
    }
}
