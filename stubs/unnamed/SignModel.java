// Stand-in for the game's SignModel: only the members the sources use.
package unnamed;

public class SignModel {
    public Sign sign;

    public void render() {
    }
}
