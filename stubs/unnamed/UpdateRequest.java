// Stand-in for the game's UpdateRequest: only the members the sources use.
package unnamed;

public class UpdateRequest {
    public boolean weight;
}
