// Stand-in for the game's WidgetOwner: only the members the sources use.
package unnamed;

public class WidgetOwner {
}
