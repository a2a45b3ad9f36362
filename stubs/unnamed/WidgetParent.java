// Stand-in for the game's WidgetParent: only the members the sources use.
package unnamed;

public class WidgetParent {
}
