// Stand-in for the game's PlayerEffects: only the members the sources use.
package unnamed;

public class PlayerEffects {
    public static PlayerEffects BRED;
}
