// Stand-in for the game's CrashReportCategory: only the members the sources use.
package unnamed;

import java.util.List;
import java.util.concurrent.Callable;

public class CrashReportCategory {
    public void addDetail(String p0, Callable p1) {
    }

    public void setDetail(String p0, Callable p1) {
    }

    public void fillInStackTrace(String p0, int mipLevel) {
    }

    public void fillInStackTrace(String p0, String basePath) {
    }

    public void fillInStackTrace(String p0, TextureAtlasSprite textureatlassprite2) {
    }

    public void addCrashSection(String p0, Integer p1) {
    }

    public void addCrashSectionCallable(String p0, Callable p1) {
    }

    public void addDetail(String p0, int p1) {
    }

    public void addDetail(String p0, String p1) {
    }

    public void addDetail(String p0, List allowed) {
    }

    public void addDetail(String p0, Integer p1) {
    }

    public void addCrashSection(String p0, int p1) {
    }

    public void addDetail(String p0, long chunkKey) {
    }
}
