// Stand-in for the game's ComponentBuilder: only the members the sources use.
package unnamed;

public class ComponentBuilder extends Component {
    public ComponentBuilder(String p0) {
    }

    public void appendText(String p0) {
    }

    public void appendSibling(Component p0) {
    }
}
