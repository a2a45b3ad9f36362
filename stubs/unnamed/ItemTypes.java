// Stand-in for the game's ItemTypes: only the members the sources use.
package unnamed;

public class ItemTypes {
    public static ItemType ENCHANTED_BOOK;

    public static Item TARGET_ITEM;

    public static ItemKind PLAIN_ITEM;

    public static ItemKind VARIANT_ITEM;
}
