// Stand-in for the game's FlowerRequest: only the members the sources use.
package unnamed;

public class FlowerRequest {
}
