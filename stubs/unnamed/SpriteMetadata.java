// Stand-in for the game's SpriteMetadata: only the members the sources use.
package unnamed;

public class SpriteMetadata extends Resource {
}
