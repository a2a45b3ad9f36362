// Stand-in for the game's RemoveTooMuchOceanLayer: only the members the sources use.
package unnamed;

public class RemoveTooMuchOceanLayer {
    public RemoveTooMuchOceanLayer(int p0, Object Rivers) {
    }
}
