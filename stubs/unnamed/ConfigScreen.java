// Stand-in for the game's ConfigScreen: only the members the sources use.
package unnamed;

public class ConfigScreen {
}
