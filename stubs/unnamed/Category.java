// Stand-in for the game's Category: only the members the sources use.
package unnamed;

import java.util.concurrent.Callable;

public enum Category {
    STONE, IRON, GOLD, DIAMOND, EMERALD, COAL, WOOD, SAND, DIRT, GRASS, MAIN, PURSUIT, CATEGORY_A, CATEGORY_B, DEFAULT;

    public Prompt getPrompt() {
        return null;
    }

    public void addDetail(String p0, Callable p1) {
    }

    public Object getLabel() {
        return null;
    }
}
