// Stand-in for the game's CreateTeam: only the members the sources use.
package unnamed;

public class CreateTeam {
    public void setDisplayName(String displayName) {
    }
}
