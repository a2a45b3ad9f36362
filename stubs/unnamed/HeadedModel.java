// Stand-in for the game's HeadedModel: only the members the sources use.
package unnamed;

public class HeadedModel {
    public Head head;
}
