// Stand-in for the game's Flag: only the members the sources use.
package unnamed;

public enum Flag {
    PLAYERS, MOBS, ITEMS, OBJECTS, NEUTRAL, ANY;

    public static Flag[] ALL_FLAGS;
}
