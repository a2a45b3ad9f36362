// Stand-in for the game's Result: only the members the sources use.
package unnamed;

public class Result {
    public static Result NOT_APPLICABLE;

    public static AbstractBlock POWER_ON;

    public static AbstractBlock POWER_OFF;

    public static AbstractBlock PASS;
}
