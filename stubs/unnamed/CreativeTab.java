// Stand-in for the game's CreativeTab: only the members the sources use.
package unnamed;

import java.util.List;

public class CreativeTab {
    public static CreativeTab DEFAULT_TAB;

    public static CreativeTab[] TABS;

    public static CreativeTab SEARCH;

    public static CreativeTab INVENTORY;

    public int getId() {
        return 0;
    }

    public void populate(List items) {
    }

    public int getColumn() {
        return 0;
    }

    public boolean isTopRow() {
        return false;
    }

    public boolean hasLabel() {
        return false;
    }

    public ItemStack getIcon() {
        return null;
    }

    public String getBackgroundImageName() {
        return null;
    }

    public boolean hasScrollbar() {
        return false;
    }

    public static boolean DECORATIONS;

    public static CreativeTabs REDSTONE;

    public String getTabLabel() {
        return null;
    }

    public boolean hasEnchantment(Type type) {
        return false;
    }

    public static CreativeTab FOOD;

    public static CreativeTab TOOLS;

    public static CreativeTab EMPTY;
}
