// Stand-in for the game's EntityAIWatchClosest: only the members the sources use.
package unnamed;

public class EntityAIWatchClosest {
    public EntityAIWatchClosest(Guardian p0, Class<Guardian> p1, float p2, float p3) {
    }

    public EntityAIWatchClosest(Guardian p0, Class<EntityPlayer> p1, float p2) {
    }
}
