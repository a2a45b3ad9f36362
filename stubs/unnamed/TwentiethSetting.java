// Stand-in for a module that SettingRegistry.registerAll names but the first commit does not hold.
package unnamed;

public class TwentiethSetting extends Module {
}
