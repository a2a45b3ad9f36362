// Stand-in for the game's Prompt: only the members the sources use.
package unnamed;

public class Prompt {
    public String getFormattedText() {
        return null;
    }
}
