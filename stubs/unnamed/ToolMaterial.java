// Stand-in for the game's ToolMaterial: only the members the sources use.
package unnamed;

public class ToolMaterial {
}
