// Stand-in for the shader mod's ShaderOption: only the members the sources use.
package unnamed;

public class ShaderOption {
    public boolean isVisible() {
        return false;
    }

    public boolean isDescriptionTranslated() {
        return false;
    }

    public String getKey() {
        return null;
    }

    public void reset() {
    }

    public void activate() {
    }

    public String getDisplayName() {
        return null;
    }

    public boolean hasValue() {
        return false;
    }

    public String getValue() {
        return null;
    }

    public String formatValue(String p0) {
        return null;
    }

    public String formatKey(String p0) {
        return null;
    }

    public String getFullDisplayName() {
        return null;
    }

    public String[] getArgs() {
        return null;
    }

    public String getDescriptionKey() {
        return null;
    }
}
