// Stand-in for the game's CreatureContext: only the members the sources use.
package unnamed;

public class CreatureContext extends TargetContext {
}
