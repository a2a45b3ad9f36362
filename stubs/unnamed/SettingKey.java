// Stand-in for the game's SettingKey: only the members the sources use.
package unnamed;

public enum SettingKey {
    broadcaster, up, down, left, right, sneak, toggleB, sprint, mirror, cycleIndex, cycleIndex2, cycleIndex3, locale;
}
