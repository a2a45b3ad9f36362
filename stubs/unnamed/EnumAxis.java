// Stand-in for the game's EnumAxis: only the members the sources use.
package unnamed;

public enum EnumAxis {
    X, Y, Z, NONE;
}
