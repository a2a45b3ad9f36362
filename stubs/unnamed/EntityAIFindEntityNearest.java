// Stand-in for the game's EntityAIFindEntityNearest: only the members the sources use.
package unnamed;

public class EntityAIFindEntityNearest {
    public EntityAIFindEntityNearest(SlimeEntity p0, Class<EntityIronGolem> p1) {
    }
}
