// Stand-in for the game's ResourceConfig: only the members the sources use.
package unnamed;

public class ResourceConfig extends ResourceKey {
}
