// Stand-in for the game's ArgumentException: only the members the sources use.
package unnamed;

public class ArgumentException extends RuntimeException {
    public ArgumentException(String p0, double current) {
    }

    public ArgumentException(String p0, double parseDouble, int min) {
    }

    public ArgumentException(String p0, double parseDouble, double n) {
    }

    public ArgumentException(String p0, int parseInt, int n) {
    }

    public ArgumentException(String p0, String s) {
    }

    public ArgumentException(String p0, long value, long n2) {
    }

    public ArgumentException(String p0, Identifier identifier) {
    }
}
