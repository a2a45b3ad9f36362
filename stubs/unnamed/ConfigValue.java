// Stand-in for the game's ConfigValue: only the members the sources use.
package unnamed;

public class ConfigValue {
}
