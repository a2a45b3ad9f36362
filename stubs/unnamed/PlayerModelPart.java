// Stand-in for the game's PlayerModelPart: only the members the sources use.
package unnamed;

public class PlayerModelPart {
    public static PlayerModelPart DEFAULT_SUFFIX;

    public static PlayerModelPart JACKET;

    public static PlayerModelPart LEFT_SLEEVE;

    public static PlayerModelPart RIGHT_SLEEVE;

    public static PlayerModelPart LEFT_PANTS;

    public static PlayerModelPart RIGHT_PANTS;

    public static PlayerModelPart HAT;
}
