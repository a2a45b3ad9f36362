// Stand-in for the game's PlantLike: only the members the sources use.
package unnamed;

public interface PlantLike {
}
