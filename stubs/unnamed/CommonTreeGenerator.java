// Stand-in for the game's CommonTreeGenerator: only the members the sources use.
package unnamed;

public class CommonTreeGenerator extends TreeGenerator {
    public CommonTreeGenerator(boolean p0) {
    }
}
