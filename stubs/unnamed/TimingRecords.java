// Stand-in for the game's TimingRecords: only the members the sources use.
package unnamed;

public class TimingRecords {
    public static class Result {
        public String name;

        public String rate;

        public String seconds;
    }
}
