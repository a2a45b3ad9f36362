// Stand-in for the game's DefaultBlockMapper: only the members the sources use.
package unnamed;

public class DefaultBlockMapper {
}
