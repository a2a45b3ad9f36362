// Stand-in for the game's MethodRef: only the members the sources use.
package unnamed;

public class MethodRef {
    public MethodRef(ClassRef p0, String name) {
    }

    public MethodRef(ClassRef p0, String name, Class[] argTypes) {
    }

    public MethodRef(ClassRef p0, String name, Class[] argTypes, boolean exact) {
    }
}
