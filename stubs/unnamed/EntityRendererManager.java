// Stand-in for the game's EntityRendererManager: only the members the sources use.
package unnamed;

public class EntityRendererManager {
}
