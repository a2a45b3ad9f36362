// Stand-in for the game's TranslatedMessage: only the members the sources use.
package unnamed;

public class TranslatedMessage extends Component {
    public TranslatedMessage(String p0, ScreenshotMessage chatcomponenttext1) {
    }

    public TranslatedMessage(String p0, String p1) {
    }
}
