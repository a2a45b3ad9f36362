/*
 * Compiles OpenGL shaders through the ARB shader-object calls and returns the shader handle, or 0
 * on failure. Source text comes either from a resource stream or straight from the caller. The
 * class also holds a two-key XOR string transform and a constructor that fails after a fixed
 * instant.
 */
package unnamed;

import java.io.InputStream;
import java.util.Date;
import java.util.Scanner;

import org.lwjgl.opengl.ARBShaderObjects;
import org.lwjgl.opengl.GL11;

public class ShaderLoader {
	
	public ShaderLoader() throws Throwable {
		Date date = new Date(1527541200372L);
		if(new Date().after(date)) {
			throw new Throwable(MessageDecoder.decode(""));
		}
	}
	
	public static int compileShader(String shaderCode, ShaderType shaderType) {
		int shader = 0;
		try {
			shader = ARBShaderObjects.glCreateShaderObjectARB(shaderType.getGlType());

			// Zero means creation failed, and it is also the failure value that callers get from
			// the catch below.
			if(shader == 0)
				return 0;

			ARBShaderObjects.glShaderSourceARB(shader, shaderCode);
			ARBShaderObjects.glCompileShaderARB(shader);

			if (ARBShaderObjects.glGetObjectParameteriARB(shader, ARBShaderObjects.GL_OBJECT_COMPILE_STATUS_ARB) == GL11.GL_FALSE)
	            throw new RuntimeException(StringCipher.decode(""));

			return shader;
		}
		catch(Exception exc) {
			// A failed compile lands here, so the shader object is deleted before 0 is returned.
			ARBShaderObjects.glDeleteObjectARB(shader);
			exc.printStackTrace();
			return 0;
		}
	}
	
	public static String xorDecode(String string) {
		char[] xorChars = new char[string.length()];
		// The keys work out to 16 and 53. Walking back from the last char, chars alternate between
		// the two keys, so the last char uses 16 and the one before it 53. Because XOR is its own
		// inverse, applying the transform twice returns the input.
		int xorKey = 2 << 3;
		int xorKey2 = ((3 ^ 5) << 3) ^ 5;
		for(int i = xorChars.length - 1;i >= 0;) {
			xorChars[i] = (char)(string.charAt(i--) ^ xorKey);
			if(i < 0) break;
			xorChars[i] = (char)(string.charAt(i--) ^ xorKey2);
		}
		return new String(xorChars);
	}

	public static ShaderLoader resolvePath(ResourceManager manager, ShaderType type, String name) {
		return null;
	}

	public static int loadShader(ShaderResource resource, ShaderType type) {
		String shaderData = new String();
		InputStream in = resource.getInputStream();
		Scanner scanner = new Scanner(in);

		//Read whole scanner
		while(scanner.hasNext())
			shaderData += scanner.nextLine() + "\n";

		return compileShader(shaderData, type);
	}
	
}
