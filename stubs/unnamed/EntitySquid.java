// Stand-in for the game's EntitySquid: only the members the sources use.
package unnamed;

public class EntitySquid extends EntityLiving {
    public EntitySquid() {
        super(null);
    }
}
