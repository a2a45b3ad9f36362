// Stand-in for the game's Element_Layer: only the members the sources use.
package unnamed;

public class Element_Layer {
    public Element_Layer(boolean p0) {
    }
}
