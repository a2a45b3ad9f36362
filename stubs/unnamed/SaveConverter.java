// Stand-in for the game's SaveConverter: only the members the sources use.
package unnamed;

public class SaveConverter {
    public LanWorld getSaveLoader(String saveName, boolean p1) {
        return null;
    }
}
