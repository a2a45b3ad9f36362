// Stand-in for the game's Potions: only the members the sources use.
package unnamed;

public class Potions {
    public static Object jump;

    public static Potion SPEED;
}
