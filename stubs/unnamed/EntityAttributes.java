// Stand-in for the game's EntityAttributes: only the members the sources use.
package unnamed;

public class EntityAttributes {
    public static EntityAttribute MAX_HEALTH;

    public static EntityAttribute MOVEMENT_SPEED;

    public static EntityAttribute FOLLOW_RANGE;
}
