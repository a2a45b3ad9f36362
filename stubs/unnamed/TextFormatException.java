// Stand-in for the game's TextFormatException: only the members the sources use.
package unnamed;

import java.util.IllegalFormatException;

public class TextFormatException extends RuntimeException {
    public TextFormatException(FormattedText p0, IllegalFormatException e) {
    }

    public TextFormatException(FormattedText p0, int index) {
    }

    public TextFormatException(FormattedText p0, String p1) {
    }
}
