// Stand-in for the game's DragEvent: only the members the sources use.
package unnamed;

public class DragEvent {
}
