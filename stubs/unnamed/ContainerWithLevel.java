// Stand-in for the game's ContainerWithLevel: only the members the sources use.
package unnamed;

public class ContainerWithLevel extends Container {
    public void setLevel(int i) {
    }
}
