// Stand-in for the game's FaceDirection: only the members the sources use.
package unnamed;

public class FaceDirection {
}
