// Stand-in for the shader mod's ShaderOptionScreen: only the members the sources use.
package unnamed;

public class ShaderOptionScreen extends ShaderOption {
}
