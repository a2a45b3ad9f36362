// Stand-in for the game's Entries: only the members the sources use.
package unnamed;

import java.util.Iterator;

public class Entries {
    public static Entry extraResult;

    public int size() {
        return 0;
    }

    public void remove(int index) {
    }

    public void clear() {
    }

    public Values values() {
        return null;
    }

    public Iterator iterator() {
        return null;
    }

    public void add(OptionLabel p0) {
    }

    public void add(OpEntry entry) {
    }

    public boolean isEnabled() {
        return false;
    }

    public static Object thirdMaterial;

    public static Object fourthMaterial;

    public static Object fifthMaterial;

    public static Object firstHelmet;

    public static Object secondHelmet;

    public static Object thirdHelmet;

    public static Object fourthHelmet;

    public static Object fifthHelmet;

    public static Object firstChestplate;

    public static Object secondChestplate;

    public static Object thirdChestplate;

    public static Object fourthChestplate;

    public static Object fifthChestplate;

    public static Object firstLeggings;

    public static Object secondLeggings;

    public static Object thirdLeggings;

    public static Object fourthLeggings;

    public static Object fifthLeggings;

    public static Object firstBoots;

    public static Object secondBoots;

    public static Object thirdBoots;

    public static Object fourthBoots;

    public static Object fifthBoots;

    public static Object binding;

    public Object getObject(Identifier identifier) {
        return null;
    }

    public Object get(int p0) {
        return null;
    }
}
