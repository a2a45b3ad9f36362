// Stand-in for the game's DisplayName: only the members the sources use.
package unnamed;

public interface DisplayName {
    default String getFormattedText() {
        return null;
    }

    default String getString() {
        return null;
    }

    default String getUnformattedText() {
        return null;
    }
}
