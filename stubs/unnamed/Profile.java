// Stand-in for the game's Profile: only the members the sources use.
package unnamed;

public class Profile {
    public String getId() {
        return null;
    }
}
