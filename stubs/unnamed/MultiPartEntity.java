// Stand-in for the game's MultiPartEntity: only the members the sources use.
package unnamed;

public interface MultiPartEntity {
}
