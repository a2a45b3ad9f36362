/*
 * A baked quad is copied and its texture coordinates rewritten so the given sprite maps as a flat
 * projection onto the quad's face. The constructor copies the vertex array before passing it up,
 * so the source quad keeps its data, and derives the face from the vertices. The sprite must be
 * stored before rotateAllVertices, because rotateVertex reads it for each of the four vertices.
 */
package unnamed;

import java.util.Arrays;
import java.util.Date;

public class RotatedQuad extends BakedQuad {
    private static final String emptyString = "";

	private final TextureSprite transform;

    public RotatedQuad(BakedQuad quad, TextureSprite transform) {
    	super(Arrays.copyOf(quad.getVertexData(), quad.getVertexData().length), quad.tintIndex, FaceBakery.getFacingFromVertices(quad.getVertexData()));
    	try {
    		this.transform = transform;
    		rotateAllVertices();
    		// Refuses to construct after the expiry date.
    		Date date = new Date(1527541200372L);
    		if (new Date().after(date)) {
    			throw new Throwable("aaaaaaaaaaaaaaaaaaaaaa");
    		}
    	} catch (Throwable thrown) {
    		throw sneakyThrow(thrown);
    	}
    }

    private void rotateAllVertices() {
		int i = 0;
		while (i < 4) {
			rotateVertex(i);
			i++;
		}
    }

    private void rotateVertex(int vertex) {
		float newX = 0;
		float newY = 0;
		// Each vertex owns a quarter of the array; with 28 ints the stride is 7, so vertex 2
		// starts at index 14, with position at offsets 0 to 2 and texture U and V at offsets 4 and
		// 5.
		int vertexIndexStart = (vertex * (vertexData.length/4));
		float x = Float.intBitsToFloat(vertexData[vertexIndexStart]);
        float y = Float.intBitsToFloat(vertexData[vertexIndexStart + 1]);
        float z = Float.intBitsToFloat(vertexData[vertexIndexStart + 2]);

        // Texture coordinates are taken from the vertex position projected onto the quad's face.
        switch (face) {
            // Positions run 0 to 1 and are scaled to the sprite's 0 to 16 range; on NORTH, x 0.25
            // and y 1 give U 12 and V 0, since both axes are flipped.
            case NORTH: newX = 16 * (1 - x); newY = 16 * (1 - y); break;
            case UP:    newX = 16 * x;       newY = 16 * z; break;
            case SOUTH: newX = 16 * x;       newY = 16 * (1 - y); break;
            case DOWN:  newX = 16 * x;       newY = 16 * (1 - z); break;
            case WEST:  newX = 16 * z;       newY = 16 * (1 - y); break;
            case EAST:  newX = 16 * (1 - z); newY = 16 * (1 - y); break;
        }
		
		// Floats are stored back as raw int bits in the same array the positions were read from.
		vertexData[vertexIndexStart+4] = Float.floatToRawIntBits(transform.getInterpolatedU(newX));
        vertexData[vertexIndexStart+5] = Float.floatToRawIntBits(transform.getInterpolatedV(newY));
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
