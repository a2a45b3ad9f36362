// Stand-in for the game's EntityGroup: only the members the sources use.
package unnamed;

public class EntityGroup {
    public static EntityGroup ARTHROPOD;
}
