// Stand-in for the game's EntityTypes: only the members the sources use.
package unnamed;

public class EntityTypes {
    public static EntityType CHICKEN_ID;

    public static Material ZOMBIE;

    public static EntityType RARE_DROP;
}
