// Stand-in for the game's Feedback: only the members the sources use.
package unnamed;

public class Feedback {
    public static class Type {
        public static Feedback.Type SUCCESS;
    }
}
