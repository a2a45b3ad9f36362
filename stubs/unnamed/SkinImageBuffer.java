// Stand-in for the game's SkinImageBuffer: only the members the sources use.
package unnamed;

public class SkinImageBuffer {
}
