// Stand-in for the game's ResourceField: only the members the sources use.
package unnamed;

public class ResourceField extends Resource {
}
