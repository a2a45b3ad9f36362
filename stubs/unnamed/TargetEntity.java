// Stand-in for the game's TargetEntity: only the members the sources use.
package unnamed;

public class TargetEntity {
}
