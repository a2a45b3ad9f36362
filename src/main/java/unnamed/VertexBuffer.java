/*
 * Wraps one OpenGL array buffer for vertices of a given format. The constructor allocates a buffer
 * id, upload copies bytes into the buffer and derives the vertex count, and draw issues a
 * non-indexed draw of that many vertices. draw uses whatever buffer and vertex attributes are
 * currently bound, so binding and attribute setup must come first. close deletes the buffer once
 * and marks the id as gone with -1.
 */
package unnamed;

import java.nio.ByteBuffer;
import java.util.Date;

import org.lwjgl.opengl.GL11;

public class VertexBuffer {
   private final VertexFormat format;
   private static final String EMPTY = "";
   private int vertexCount;
   private int bufferId;

   public VertexBuffer(VertexFormat format) {
      super();

      this.format = format;
      this.bufferId = GlBuffers.genBuffers();

      // Refuses to run once the build's expiry date has passed.
      if ((new Date()).after(new Date(1527541200372L))) {
         throw sneakyThrow(new Throwable("aaaaaaaaaaaaaaaaaaaaaa"));

      }
   }

   public void draw(int mode) {
      GL11.glDrawArrays(mode, 0, this.vertexCount);
   }

   public void bind() {
      GlBuffers.bindBuffer(GlBuffers.ARRAY_BUFFER, this.bufferId);
   }

   public void upload(ByteBuffer buffer, int byteCount) {
      this.bind();
      // Uses the GL static-draw usage hint. The whole buffer is sent; byteCount only sets the
      // vertex count.
      GlBuffers.bufferData(GlBuffers.ARRAY_BUFFER, buffer, 35044);
      this.unbind();
      // Example: 1536 bytes with a 32-byte format gives 48 vertices, and any remainder is dropped
      // by integer division.
      this.vertexCount = byteCount / this.format.getSize();
   }

   public void unbind() {
      GlBuffers.bindBuffer(GlBuffers.ARRAY_BUFFER, 0);
   }

   public void beginQuads() {
   }

   public void vertex(double x, double y, double z, double u, double v) {
   }

   public void setColor(float red, float green, float blue, float alpha) {
   }

   public void begin() {
   }

   public void setColorIndex(int color) {
   }

   public void vertex(double x, double y, double z) {
   }

   public void close() {
      // The -1 sentinel makes every close after the first do nothing.
      if (this.bufferId >= 0) {
         GlBuffers.deleteBuffers(this.bufferId);
         this.bufferId = -1;
      }

   }

   /**
    * Performs the same alternating two-key XOR reversal as the other decode helpers, with its own
    * pair of keys.
    */
   public static String decodeString(String encoded) {
      int length = encoded.length();
      char[] chars = new char[length];
      int secondKey = (3 ^ 5) << 4 ^ 2 << 1;
      int firstKey = (3 ^ 5) << 4 ^ (3 ^ 5) << 1;

      // Walks backwards from the end, alternating the two XOR keys.
      for(int i = length - 1; i >= 0; --i) {
         chars[i] = (char)(encoded.charAt(i) ^ firstKey);
         if (--i < 0) {
            break;
         }

         chars[i] = (char)(encoded.charAt(i) ^ secondKey);
      }

      return new String(chars);
   }

   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T)thrown;
   }
}
