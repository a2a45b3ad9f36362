// Stand-in for the game's ReportedValue: only the members the sources use.
package unnamed;

public class ReportedValue {
}
