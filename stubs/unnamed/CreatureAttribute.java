// Stand-in for the game's CreatureAttribute: only the members the sources use.
package unnamed;

public class CreatureAttribute {
    public static CreatureAttribute UNDEFINED;
}
