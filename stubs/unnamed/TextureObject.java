// Stand-in for the game's TextureObject: only the members the sources use.
package unnamed;

public interface TextureObject {
}
