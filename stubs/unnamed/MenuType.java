// Stand-in for the game's MenuType: only the members the sources use.
package unnamed;

public class MenuType {
    public static MenuType STANDARD;

    public static MenuType EXTENDED;
}
