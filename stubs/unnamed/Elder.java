// Stand-in for the game's Elder: only the members the sources use.
package unnamed;

public class Elder extends Model {
    public void becomeElder() {
    }

    public Elder(Rank rank) {
    }
}
