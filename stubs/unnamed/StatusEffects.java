// Stand-in for the game's StatusEffects: only the members the sources use.
package unnamed;

public class StatusEffects {
    public static Regeneration regeneration;
}
