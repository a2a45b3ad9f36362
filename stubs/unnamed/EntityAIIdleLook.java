// Stand-in for the game's EntityAIIdleLook: only the members the sources use.
package unnamed;

public class EntityAIIdleLook {
    public EntityAIIdleLook(Guardian p0) {
    }
}
