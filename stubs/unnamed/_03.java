// Stand-in for the game's _03: only the members the sources use.
package unnamed;

public class _03 {
    public boolean _100;

    public boolean _7;

    public Object zoomKey;
}
