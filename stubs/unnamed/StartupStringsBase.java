// Stand-in for the game's StartupStringsBase: only the members the sources use.
package unnamed;

public class StartupStringsBase extends StartupResult {
    public Title title;

    public static StartupHandler SHARED;

    public void save() throws StartupException {
    }

    public StartupResult initialize() {
        return null;
    }

    public Target getTarget() {
        return null;
    }

    public int convertId(int id) {
        return 0;
    }

    public String getStackName(ItemStack tag) {
        return null;
    }

    public void setRatio(int p0) {
    }

    public void setEnabled(boolean p0) {
    }

    public static String JE(String p0) {
        return p0;
    }

    public Title getTitle() {
        return null;
    }

    public static StartupStringsBase POWERED;

    public Object authFailureReason;

    public StartupStringsBase getPowered() {
        return null;
    }

    public Object getData() {
        return null;
    }

    public String getBaseName() {
        return null;
    }

    public StartupStringsBase(NbtTag p0) {
    }

    public StartupStringsBase(StartupContext socketrouter, ChannelHolder ichannelhandler, StartupList p2, int i, StartupSink chunkcoordinatesnetherteleporterlogic) {
    }
}
