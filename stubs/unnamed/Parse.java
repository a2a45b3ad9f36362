// Stand-in for the game's Parse: only the members the sources use.
package unnamed;

public class Parse {
    public ConfigReader build() {
        return null;
    }
}
