// Stand-in for the game's VertexData: only the members the sources use.
package unnamed;

import java.nio.ByteBuffer;
import java.nio.FloatBuffer;
import java.nio.IntBuffer;

public class VertexData {
    public FloatBuffer floats;

    public IntBuffer ints;

    public int position;

    public VertexStateStack state;

    public int drawMode;

    public int vertexCount;

    public BufferFormat getFormat() {
        return null;
    }

    public ByteBuffer getByteBuffer() {
        return null;
    }

    public void setFormat(Object defaultTable) {
    }
}
