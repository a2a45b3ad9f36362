// Stand-in for the game's TagKind: only the members the sources use.
package unnamed;

public class TagKind {
    public static TagKind KIND_54;

    public static TagKind KIND_37;

    public static TagKind KIND_621;

    public static TagKind KIND_65;

    public static TagKind KIND_41;

    public static TagKind KIND_791;

    public static TagKind KIND_51;

    public static TagKind KIND_582;

    public static TagKind KIND_400;

    public static TagKind KIND_70;
}
