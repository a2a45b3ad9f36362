// Stand-in for the game's Profiler: only the members the sources use.
package unnamed;

public class Profiler {
    public void endSection() {
    }

    public void startSection(String p0) {
    }

    public void endStartSection(String p0) {
    }

    public void pop() {
    }

    public void update(String p0) {
    }

    public void flush() {
    }

    public void pop(String p0) {
    }

    public void push(String p0) {
    }
}
