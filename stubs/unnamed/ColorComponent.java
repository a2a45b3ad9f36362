// Stand-in for the game's ColorComponent: only the members the sources use.
package unnamed;

public class ColorComponent extends Component {
    public int[] getColors() {
        return null;
    }
}
