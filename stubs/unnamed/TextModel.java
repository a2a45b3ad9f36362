// Stand-in for the game's TextModel: only the members the sources use.
package unnamed;

public class TextModel {
    public TextModel(String p0) {
    }
}
