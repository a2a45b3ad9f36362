// Stand-in for the game's BaseSpec: only the members the sources use.
package unnamed;

public class BaseSpec {
    public BaseSpec(String prefix, String usageText, String rawText, String[] parts, String p4, String formattedRaw) {
    }

    public BaseSpec(int p0, String p1, String p2) {
    }

    public Parts getParts() {
        return null;
    }

    public boolean matches2(String s) {
        return false;
    }

    public String getPrefix() {
        return null;
    }

    public String toString2() {
        return null;
    }

    public String getSeparator() {
        return null;
    }

    public String getSuffix(String currentInput) {
        return null;
    }

    public String describe() {
        return null;
    }

    public String getName() {
        return null;
    }

    public boolean accepts(String text) {
        return false;
    }

    public void validate(boolean p0) {
    }

    public static Object toParts(String head) {
        return null;
    }

    public Object getValue() {
        return null;
    }

    public void setResolved(boolean p0) {
    }

    public boolean hasValue(String property_value) {
        return false;
    }

    public boolean isOptional() {
        return false;
    }

    public String getSource() {
        return null;
    }

    public void setValid(boolean p0) {
    }

    public String getDefaultValue() {
        return null;
    }

    public void setDefaultValue(String p0) {
    }

    public String[] getValues() {
        return null;
    }

    public void setValues(String[] values) {
    }
}
