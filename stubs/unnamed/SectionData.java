// Stand-in for the game's SectionData: only the members the sources use.
package unnamed;

public interface SectionData {
}
