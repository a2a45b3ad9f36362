// Stand-in for the game's ConfigKeyType: only the members the sources use.
package unnamed;

public class ConfigKeyType {
}
