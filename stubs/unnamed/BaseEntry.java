// Stand-in for the game's BaseEntry: only the members the sources use.
package unnamed;

import java.util.LinkedHashMap;

public class BaseEntry implements ExtendedListWidget.IGuiListEntry {
    public static String DEFAULT;

    public static java.util.Map<String, String> entries;

    public BaseEntry(int p0, int min, int mid, int first, int second, String p5) {
    }

    public BaseEntry(String p0, EntryContext context) {
    }

    public BaseEntry(String key, String value, String type, String comment) {
    }

    public BaseEntry(String placeholder, boolean p1, int slot) {
    }

    public BaseEntry(RenderLayer recipe, int slot) {
    }

    public BaseEntry(String displayName, Object p1, Object p2, String[] p3, Object p4, Object p5) {
    }

    public VariantLocation getLocation(Holder holder) {
        return null;
    }

    public String toPropertyString(LinkedHashMap map) {
        return null;
    }

    public String getValue() {
        return null;
    }

    public void setPersistent(boolean p0) {
    }

    public boolean isLiteral() {
        return false;
    }

    public String format() {
        return null;
    }

    public String getKey() {
        return null;
    }

    public boolean matchesText(String text) {
        return false;
    }

    public String getDisplayName() {
        return null;
    }

    public String getName() {
        return null;
    }

    public String getFullDisplayName() {
        return null;
    }

    public BaseEntry() {
    }
}
