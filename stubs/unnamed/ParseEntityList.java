// Stand-in for the game's ParseEntityList: only the members the sources use.
package unnamed;

public class ParseEntityList {
    public String getString() {
        return null;
    }

    public String getName() {
        return null;
    }

    public String getUnformattedText() {
        return null;
    }

    public String getPlainText() {
        return null;
    }

    public String getValue() {
        return null;
    }

    public String toNbtString() {
        return null;
    }
}
