// Stand-in for the game's ConversionSource: only the members the sources use.
package unnamed;

public class ConversionSource {
}
