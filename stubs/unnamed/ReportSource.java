// Stand-in for the game's ReportSource: only the members the sources use.
package unnamed;

public class ReportSource {
}
