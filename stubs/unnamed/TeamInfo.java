// Stand-in for the game's TeamInfo: only the members the sources use.
package unnamed;

public class TeamInfo {
    public Object getPlayerNames() {
        return null;
    }

    public Object getColorPrefix() {
        return null;
    }

    public Object getDisplayName() {
        return null;
    }

    public Color getColor() {
        return null;
    }
}
