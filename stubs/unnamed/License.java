// Stand-in for the game's License: only the members the sources use.
package unnamed;

public class License {
    public static License LICENSE;
}
