// Stand-in for the game's GlapiParam: only the members the sources use.
package unnamed;

public class GlapiParam {
    public static GlapiParam MIN_FILTER;

    public static GlapiParam MAG_FILTER;
}
