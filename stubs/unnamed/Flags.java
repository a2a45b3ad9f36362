// Stand-in for the game's Flags: only the members the sources use.
package unnamed;

public class Flags {
    public static Flags FLAGS_26;

    public static Flags FLAGS_82;

    public static Flags FLAGS_80;

    public static Flags FLAGS_85;

    public static Flags FLAGS_27;

    public static Flag REQUIRED;

    public static Flag DEFAULT;

    public Object flagBits;

    public static Flag SPECIAL;
}
