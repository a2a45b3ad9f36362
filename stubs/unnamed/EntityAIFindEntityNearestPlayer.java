// Stand-in for the game's EntityAIFindEntityNearestPlayer: only the members the sources use.
package unnamed;

public class EntityAIFindEntityNearestPlayer {
    public EntityAIFindEntityNearestPlayer(SlimeEntity p0) {
    }
}
