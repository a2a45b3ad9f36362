// Stand-in for the game's Handlers: only the members the sources use.
package unnamed;

public class Handlers {
    public static Handler[] HANDLERS;
}
