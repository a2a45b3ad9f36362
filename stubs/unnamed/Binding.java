// Stand-in for the game's Binding: only the members the sources use.
package unnamed;

public class Binding extends Option {
    public Binding(Binding.Action action, String value) {
        super(null, null, null, false);
    }

    public Binding(Option p0, Tree tree) {
        super(null, null, null, false);
    }

    public static class Action {
        public static Binding.Action fromString(String p0) {
            return null;
        }

        public boolean isValid() {
            return false;
        }
    }

    public Key getKey() {
        return null;
    }

    public String getValue() {
        return null;
    }
}
