// Stand-in for the game's EventHook: only the members the sources use.
package unnamed;

public @interface EventHook {
}
