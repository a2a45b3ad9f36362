/*
 * GlCompat reads the current OpenGL context's capabilities once in init() and stores static flags
 * that choose, for each feature group, between core GL calls and ARB or EXT extension calls. Those
 * groups are multitexture, texture-env combine, blend separation, framebuffers, shaders and vertex
 * buffers. init() also fills the integer enum fields that callers pass back into the wrappers, and
 * appends a text description to report. Every other static method checks those flags and forwards
 * its arguments to the matching LWJGL entry point. init() must therefore run with a context
 * current and before any wrapper, because until then every flag is false and fboBackend is 0.
 */
package unnamed;

import java.nio.ByteBuffer;
import java.nio.FloatBuffer;
import java.nio.IntBuffer;
import java.util.Date;

import org.lwjgl.opengl.ARBFramebufferObject;
import org.lwjgl.opengl.ARBMultitexture;
import org.lwjgl.opengl.ARBShaderObjects;
import org.lwjgl.opengl.ARBVertexBufferObject;
import org.lwjgl.opengl.ARBVertexShader;
import org.lwjgl.opengl.ContextCapabilities;
import org.lwjgl.opengl.EXTBlendFuncSeparate;
import org.lwjgl.opengl.EXTFramebufferObject;
import org.lwjgl.opengl.GL11;
import org.lwjgl.opengl.GL13;
import org.lwjgl.opengl.GL14;
import org.lwjgl.opengl.GL15;
import org.lwjgl.opengl.GL20;
import org.lwjgl.opengl.GL30;
import org.lwjgl.opengl.GLContext;

public class GlCompat {
   /**
    * Set only inside init() when hasVbo is true, so it stays 0 on contexts without buffer objects.
    */
   public static int arrayBuffer;
   public static int bufferUsage;
   /**
    * Built by concatenation in init() and never cleared, so a second init() call appends a second
    * copy of the report.
    */
   private static String report = "";
   /**
    * True when core 1.5 or the ARB buffer-object extension is present; isVboAllowed() combines it
    * with runtime settings.
    */
   public static boolean hasVbo;
   private static boolean hasArbMultitexture;
   /**
    * Chooses the ARB buffer calls; set only when the extension exists and core 1.5 does not, so
    * core is preferred when both are available.
    */
   private static boolean useArbVbo;
   public static int texEnvBlend;
   public static int vertexShaderType;
   public static int fbIncompleteMissing;
   private static boolean useArbShader;
   public static int texture0;
   public static int texEnvCombine4;
   public static int texEnvOperand3;
   public static int texEnvCombineBlend1;
   public static int texEnvOperandRgb;
   /**
    * Computed once in init() from the lowercased result of a glGetString query.
    */
   public static boolean vendorMatch;
   public static int renderbuffer;
   /**
    * True only when both framebuffers and shaders were found; exposed through isShadersUsable().
    */
   public static boolean shadersUsable;
   /**
    * Last texture coordinates sent to the texture1 unit through multiTexCoord2f(); writes to other
    * units leave these untouched.
    */
   public static float lastTexX = 0.0F;
   /**
    * Copied straight from the context's OpenGL 2.1 flag.
    */
   public static boolean glsl21;
   public static int texEnvOperand2;
   public static int linkStatus;
   private static boolean hasCombine;
   public static int depthAttachment;
   public static int combineSource2Alpha;
   private static final String emptyText = "";
   public static int texEnvSource3;
   public static boolean blendSeparateExt;
   public static int texEnvOperand2Rgb;
   private static boolean hasBlendSeparate;
   public static int texEnvSource0;
   public static int texEnvScale2;
   public static int fbIncompleteRead;
   public static int fbIncompleteDraw;
   public static int fbComplete;
   public static int texEnvSource2;
   public static int texEnvOperand1;
   public static int texEnvSource1;
   // 0 = GL30, 1 = ARB, 2 = EXT
   private static int fboBackend;
   public static int texEnvScaleRgb;
   public static int fbIncompleteAttachment;
   public static int texEnvOperand0;
   public static int texture2;
   /**
    * True for core 2.1, or when all three ARB shader extensions are present together.
    */
   private static boolean hasShaders;
   public static int framebuffer;
   public static int texEnvCombine;
   public static int compileStatus;
   public static int fragmentShaderType;
   public static int texture1;
   public static int colorAttachment;
   /**
    * Gates every framebuffer wrapper; when false they do nothing or return -1.
    */
   public static boolean fboSupported;
   public static float lastTexY = 0.0F;
   public static int texEnvCombineRgb;
   public static int texEnvCombine2;

   /**
    * Returns the text accumulated by init(); before init() it is the empty initial value.
    */
   public static String getReport() {
      return report;
   }

   /**
    * Does nothing when fboSupported is false. Otherwise it dispatches on fboBackend, so the call
    * reaches the same API family that init() picked.
    */
   public static void bindRenderbuffer(int target, int renderbuffer) {
      if(fboSupported) {
         switch(fboBackend) {
         case 0:
            if(0 == 0) {
               GL30.glBindRenderbuffer(target, renderbuffer);
            }
            break;
         case 1:
            ARBFramebufferObject.glBindRenderbuffer(target, renderbuffer);
            break;
         case 2:
            EXTFramebufferObject.glBindRenderbufferEXT(target, renderbuffer);
         }

      }
   }

   /**
    * Runs once per context before any wrapper is used. It fills every flag and enum field and
    * appends one report entry per feature group.
    */
   public static void init() {
      // Runs the config hook before capabilities are read, so anything it prepares is in place
      // before the flags are computed.
      RenderConfig.beforeGlInit();
      // The capabilities object belongs to the context current on this thread, so init() must run
      // with that context current.
      ContextCapabilities caps = GLContext.getCapabilities();
      // The ARB path is chosen only when the extension exists and core 1.3 is missing. A 1.3
      // context therefore always uses GL13 calls, even if it also advertises the extension.
      hasArbMultitexture = caps.GL_ARB_multitexture && !caps.OpenGL13;
      hasCombine = caps.GL_ARB_texture_env_combine && !caps.OpenGL13;
      // Both branches assign the same texture unit values; only the report text differs, so later
      // code does not depend on which branch ran.
      if(hasArbMultitexture) {
         report = report + GlCapsText.decodeString("");
         texture0 = 33984;
         texture1 = 33985;
         texture2 = 33986;
      } else {
         report = report + GlCapsTextFallback.decodeString("");
         texture0 = 33984;
         texture1 = 33985;
         texture2 = 33986;
      }

      // As with multitexture, both branches set identical combine enums and differ only in the
      // text appended to report.
      if(hasCombine) {
         report = report + GlCapsText.decodeString("");
         texEnvCombineRgb = 34160;
         texEnvCombine = 34165;
         combineSource2Alpha = 34167;
         texEnvCombineBlend1 = 34166;
         texEnvBlend = 34168;
         texEnvCombine2 = 34161;
         texEnvSource0 = 34176;
         texEnvSource1 = 34177;
         texEnvSource2 = 34178;
         texEnvOperand1 = 34192;
         texEnvOperand0 = 34193;
         texEnvOperandRgb = 34194;
         texEnvCombine4 = 34162;
         texEnvOperand2 = 34184;
         texEnvSource3 = 34185;
         texEnvOperand3 = 34186;
         texEnvOperand2Rgb = 34200;
         texEnvScale2 = 34201;
         texEnvScaleRgb = 34202;
      } else {
         report = report + GlCapsTextFallback.decodeString("");
         texEnvCombineRgb = 34160;
         texEnvCombine = 34165;
         combineSource2Alpha = 34167;
         texEnvCombineBlend1 = 34166;
         texEnvBlend = 34168;
         texEnvCombine2 = 34161;
         texEnvSource0 = 34176;
         texEnvSource1 = 34177;
         texEnvSource2 = 34178;
         texEnvOperand1 = 34192;
         texEnvOperand0 = 34193;
         texEnvOperandRgb = 34194;
         texEnvCombine4 = 34162;
         texEnvOperand2 = 34184;
         texEnvSource3 = 34185;
         texEnvOperand3 = 34186;
         texEnvOperand2Rgb = 34200;
         texEnvScale2 = 34201;
         texEnvScaleRgb = 34202;
      }

      // blendSeparateExt means "use the EXT entry point". It is true only when the extension
      // exists without core 1.4, so a 1.4 context goes through GL14.
      blendSeparateExt = caps.GL_EXT_blend_func_separate && !caps.OpenGL14;
      hasBlendSeparate = caps.OpenGL14 || caps.GL_EXT_blend_func_separate;
      // Framebuffer support also requires blend separation. For example, a context with
      // EXT_framebuffer_object but neither core 1.4 nor EXT_blend_func_separate gets fboSupported
      // false and never uses framebuffers.
      fboSupported = hasBlendSeparate && (caps.GL_ARB_framebuffer_object || caps.GL_EXT_framebuffer_object || caps.OpenGL30);
      if(fboSupported) {
         report = report + GlCapsText.decodeString("");
         // The backend is chosen in order of preference: core 3.0 (0), then ARB (1), then EXT (2).
         // The first match wins even when several are present.
         if(caps.OpenGL30) {
            report = report + GlCapsTextFallback.decodeString("");
            fboBackend = 0;
            framebuffer = 36160;
            renderbuffer = 36161;
            colorAttachment = 36064;
            depthAttachment = 36096;
            fbComplete = 36053;
            fbIncompleteAttachment = 36054;
            fbIncompleteMissing = 36055;
            fbIncompleteDraw = 36059;
            fbIncompleteRead = 36060;
         } else if(caps.GL_ARB_framebuffer_object) {
            report = report + GlCapsText.decodeString("");
            fboBackend = 1;
            framebuffer = 36160;
            renderbuffer = 36161;
            colorAttachment = 36064;
            depthAttachment = 36096;
            fbComplete = 36053;
            fbIncompleteMissing = 36055;
            fbIncompleteAttachment = 36054;
            fbIncompleteDraw = 36059;
            fbIncompleteRead = 36060;
         } else if(caps.GL_EXT_framebuffer_object) {
            report = report + GlCapsTextFallback.decodeString("");
            fboBackend = 2;
            framebuffer = 36160;
            renderbuffer = 36161;
            colorAttachment = 36064;
            depthAttachment = 36096;
            fbComplete = 36053;
            fbIncompleteMissing = 36055;
            fbIncompleteAttachment = 36054;
            fbIncompleteDraw = 36059;
            fbIncompleteRead = 36060;
         }
      } else {
         // When framebuffers are unavailable, each line appends one requirement, and its middle
         // part varies with whether that capability is present. This lets the report show which of
         // the five checks failed.
         report = report + GlCapsText.decodeString("");
         report = report + GlCapsTextFallback.decodeString("") + (caps.OpenGL14?"":GlCapsText.decodeString("")) + GlCapsTextFallback.decodeString("");
         report = report + GlCapsText.decodeString("") + (caps.GL_EXT_blend_func_separate?"":GlCapsTextFallback.decodeString("")) + GlCapsText.decodeString("");
         report = report + GlCapsTextFallback.decodeString("") + (caps.OpenGL30?"":GlCapsText.decodeString("")) + GlCapsTextFallback.decodeString("");
         report = report + GlCapsText.decodeString("") + (caps.GL_ARB_framebuffer_object?"":GlCapsTextFallback.decodeString("")) + GlCapsText.decodeString("");
         report = report + GlCapsTextFallback.decodeString("") + (caps.GL_EXT_framebuffer_object?"":GlCapsText.decodeString("")) + GlCapsTextFallback.decodeString("");
      }

      glsl21 = caps.OpenGL21;
      // && binds tighter than ||, so this reads as OpenGL21 || (vertex && fragment && objects). A
      // context lacking 2.1 needs all three ARB extensions.
      hasShaders = glsl21 || caps.GL_ARB_vertex_shader && caps.GL_ARB_fragment_shader && caps.GL_ARB_shader_objects;
      report = report + GlCapsText.decodeString("") + (hasShaders?"":GlCapsTextFallback.decodeString("")) + GlCapsText.decodeString("");
      if(hasShaders) {
         // With core 2.1 the GL20 calls are used. useArbShader stays false, so the shader wrappers
         // call GL20 whenever hasShaders is false, too.
         if(caps.OpenGL21) {
            report = report + GlCapsTextFallback.decodeString("");
            useArbShader = false;
            linkStatus = 35714;
            compileStatus = 35713;
            vertexShaderType = 35633;
            fragmentShaderType = 35632;
         } else {
            report = report + GlCapsText.decodeString("");
            useArbShader = true;
            linkStatus = 35714;
            compileStatus = 35713;
            vertexShaderType = 35633;
            fragmentShaderType = 35632;
         }
      } else {
         // Same pattern as the framebuffer report: one appended line per shader requirement, each
         // showing whether that capability was present.
         report = report + GlCapsTextFallback.decodeString("") + (caps.OpenGL21?"":GlCapsText.decodeString("")) + GlCapsTextFallback.decodeString("");
         report = report + GlCapsText.decodeString("") + (caps.GL_ARB_shader_objects?"":GlCapsTextFallback.decodeString("")) + GlCapsText.decodeString("");
         report = report + GlCapsTextFallback.decodeString("") + (caps.GL_ARB_vertex_shader?"":GlCapsText.decodeString("")) + GlCapsTextFallback.decodeString("");
         report = report + GlCapsText.decodeString("") + (caps.GL_ARB_fragment_shader?"":GlCapsTextFallback.decodeString("")) + GlCapsText.decodeString("");
      }

      // Requires both feature groups, so either one missing disables the combined feature.
      shadersUsable = fboSupported && hasShaders;
      // toLowerCase() uses the default locale before the substring test.
      vendorMatch = GL11.glGetString(7936).toLowerCase().contains(GlCapsTextFallback.decodeString(""));
      // Mirrors the multitexture rule: ARB only when core 1.5 is absent, so core wins when both
      // exist.
      useArbVbo = !caps.OpenGL15 && caps.GL_ARB_vertex_buffer_object;
      hasVbo = caps.OpenGL15 || useArbVbo;
      report = report + GlCapsText.decodeString("") + (hasVbo?"":GlCapsTextFallback.decodeString("")) + GlCapsText.decodeString("");
      // Both branches store the same usage and target values. When hasVbo is false, bufferUsage
      // and arrayBuffer stay 0.
      if(hasVbo) {
         if(useArbVbo) {
            report = report + GlCapsTextFallback.decodeString("");
            bufferUsage = 35044;
            arrayBuffer = 34962;
         } else {
            report = report + GlCapsText.decodeString("");
            bufferUsage = 35044;
            arrayBuffer = 34962;
         }
      }

   }

   /**
    * Like bindRenderbuffer, this is a silent no-op without framebuffer support and dispatches on
    * the backend chosen in init().
    */
   public static void bindFramebuffer(int target, int framebuffer) {
      if(fboSupported) {
         switch(fboBackend) {
         case 0:
            if(0 == 0) {
               GL30.glBindFramebuffer(target, framebuffer);
            }
            break;
         case 1:
            ARBFramebufferObject.glBindFramebuffer(target, framebuffer);
            break;
         case 2:
            EXTFramebufferObject.glBindFramebufferEXT(target, framebuffer);
         }

      }
   }

   /**
    * Like every shader wrapper, this picks ARB or GL20 from useArbShader alone; it does not check
    * hasShaders or shadersUsable.
    */
   public static void linkProgram(int program) {
      if(useArbShader) {
         ARBShaderObjects.glLinkProgramARB(program);
      } else {
         GL20.glLinkProgram(program);
      }

   }

   /**
    * The ARB path returns an object handle from the generic shader-object call; either result is
    * passed to the other shader wrappers unchanged.
    */
   public static int createShader(int type) {
      return useArbShader?ARBShaderObjects.glCreateShaderObjectARB(type):GL20.glCreateShader(type);
   }

   /**
    * Returns -1 when framebuffers are unsupported, so a caller must check for -1 before binding or
    * attaching the result.
    */
   public static int genRenderbuffer() {
      if(!fboSupported) {
         return -1;
      } else {
         switch(fboBackend) {
         case 0:
            if(0 == 0) {
               return GL30.glGenRenderbuffers();
            }
            break;
         case 1:
            return ARBFramebufferObject.glGenRenderbuffers();
         case 2:
            return EXTFramebufferObject.glGenRenderbuffersEXT();
         }

         // Reached only if fboBackend holds a value outside 0 to 2, which init() never assigns.
         return -1;
      }
   }

   /**
    * In the ARB branch, shaders and programs are both freed through the same generic object delete
    * call.
    */
   public static void deleteShader(int shader) {
      if(useArbShader) {
         ARBShaderObjects.glDeleteObjectARB(shader);
      } else {
         GL20.glDeleteShader(shader);
      }

   }

   /**
    * Sets a single integer uniform on the currently bound program, so useProgram() must be called
    * first.
    */
   public static void uniform1i(int location, int v0) {
      if(useArbShader) {
         ARBShaderObjects.glUniform1iARB(location, v0);
      } else {
         GL20.glUniform1i(location, v0);
      }

   }

   /**
    * Silently ignored without framebuffer support, so deleting a handle from genFramebuffer() is
    * harmless even when that handle is -1.
    */
   public static void deleteFramebuffer(int framebuffer) {
      if(fboSupported) {
         switch(fboBackend) {
         case 0:
            if(0 == 0) {
               GL30.glDeleteFramebuffers(framebuffer);
            }
            break;
         case 1:
            ARBFramebufferObject.glDeleteFramebuffers(framebuffer);
            break;
         case 2:
            EXTFramebufferObject.glDeleteFramebuffersEXT(framebuffer);
         }

      }
   }

   /**
    * Reflects only the init() result; unlike isFboAllowed() and isVboAllowed(), it consults no
    * runtime config.
    */
   public static boolean isShadersUsable() {
      return shadersUsable;
   }

   /**
    * Returns false if either config check disables framebuffers. Otherwise both the capability
    * flag and a boolean read through the client class must be true.
    */
   public static boolean isFboAllowed() {
      if(RenderConfig.isFramebufferDisabled()) {
         return false;
      } else if(RenderConfig.isFramebufferBlocked()) {
         return false;
      } else {
         return fboSupported && net.minecraft.client.______________NUZZLES_______________________________________WHATSTHIS_____________________.Ou()._03._100;
      }
   }

   /**
    * Passes the source as a ByteBuffer, so the caller encodes the shader text and sets the
    * buffer's position and limit first.
    */
   public static void shaderSource(int shader, ByteBuffer data) {
      if(useArbShader) {
         ARBShaderObjects.glShaderSourceARB(shader, data);
      } else {
         GL20.glShaderSource(shader, data);
      }

   }

   /**
    * Uploads integer uniform values from the buffer's remaining elements.
    */
   public static void uniform1(int location, IntBuffer v) {
      if(useArbShader) {
         ARBShaderObjects.glUniform1ARB(location, v);
      } else {
         GL20.glUniform1(location, v);
      }

   }

   /**
    * The ARB branch uses the same generic info-log call as getShaderInfoLog(); maxLength caps the
    * returned text in both branches.
    */
   public static String getProgramInfoLog(int program, int maxLength) {
      return useArbShader?ARBShaderObjects.glGetInfoLogARB(program, maxLength):GL20.glGetProgramInfoLog(program, maxLength);
   }

   /**
    * Uses GL15 whenever useArbVbo is false, including contexts where hasVbo is false, so callers
    * should check isVboAllowed() first.
    */
   public static int genBuffer() {
      return useArbVbo?ARBVertexBufferObject.glGenBuffersARB():GL15.glGenBuffers();
   }

   /**
    * Like the other framebuffer wrappers, this does nothing when framebuffers are unsupported.
    */
   public static void deleteRenderbuffer(int buffer) {
      if(fboSupported) {
         switch(fboBackend) {
         case 0:
            if(0 == 0) {
               GL30.glDeleteRenderbuffers(buffer);
            }
            break;
         case 1:
            ARBFramebufferObject.glDeleteRenderbuffers(buffer);
            break;
         case 2:
            EXTFramebufferObject.glDeleteRenderbuffersEXT(buffer);
         }

      }
   }

   /**
    * transpose is passed through unchanged, so the caller decides the layout of the matrix in the
    * buffer.
    */
   public static void uniformMatrix4(int location, boolean transpose, FloatBuffer buf) {
      if(useArbShader) {
         ARBShaderObjects.glUniformMatrix4ARB(location, transpose, buf);
      } else {
         GL20.glUniformMatrix4(location, transpose, buf);
      }

   }

   /**
    * Makes the program current for the uniform setters, which act on whichever program is in use.
    */
   public static void useProgram(int program) {
      if(useArbShader) {
         ARBShaderObjects.glUseProgramObjectARB(program);
      } else {
         GL20.glUseProgram(program);
      }

   }

   /**
    * Without blend separation, this falls back to glBlendFunc with only the RGB factors. The alpha
    * factors are dropped, so alpha blends with the RGB factors.
    */
   public static void blendFuncSeparate(int sfactorRGB, int dfactorRGB, int sfactorAlpha, int dfactorAlpha) {
      if(hasBlendSeparate) {
         if(blendSeparateExt) {
            EXTBlendFuncSeparate.glBlendFuncSeparateEXT(sfactorRGB, dfactorRGB, sfactorAlpha, dfactorAlpha);
         } else {
            GL14.glBlendFuncSeparate(sfactorRGB, dfactorRGB, sfactorAlpha, dfactorAlpha);
         }
      } else {
         GL11.glBlendFunc(sfactorRGB, dfactorRGB);
      }

   }

   /**
    * Returns -1 without framebuffer support. Otherwise the result is meant to be compared with
    * fbComplete and the fbIncomplete fields that init() fills.
    */
   public static int checkFramebufferStatus(int target) {
      if(!fboSupported) {
         return -1;
      } else {
         switch(fboBackend) {
         case 0:
            if(0 == 0) {
               return GL30.glCheckFramebufferStatus(target);
            }
            break;
         case 1:
            return ARBFramebufferObject.glCheckFramebufferStatus(target);
         case 2:
            return EXTFramebufferObject.glCheckFramebufferStatusEXT(target);
         }

         return -1;
      }
   }

   /**
    * In the ARB branch, shader and program parameters share one generic query, which is also what
    * getProgrami() uses.
    */
   public static int getShaderi(int shader, int pname) {
      return useArbShader?ARBShaderObjects.glGetObjectParameteriARB(shader, pname):GL20.glGetShaderi(shader, pname);
   }

   /**
    * Looks the name up in a linked program; the result is the location passed to the uniform
    * wrappers.
    */
   public static int getUniformLocation(int program, CharSequence name) {
      return useArbShader?ARBShaderObjects.glGetUniformLocationARB(program, name):GL20.glGetUniformLocation(program, name);
   }

   /**
    * Same dispatch as uniformMatrix4(), for 3x3 matrices.
    */
   public static void uniformMatrix3(int location, boolean transpose, FloatBuffer buf) {
      if(useArbShader) {
         ARBShaderObjects.glUniformMatrix3ARB(location, transpose, buf);
      } else {
         GL20.glUniformMatrix3(location, transpose, buf);
      }

   }

   /**
    * Picks ARB or GL15 by useArbVbo, the same flag used by genBuffer(), so buffers are created and
    * deleted through one API family.
    */
   public static void deleteBuffer(int buffer) {
      if(useArbVbo) {
         ARBVertexBufferObject.glDeleteBuffersARB(buffer);
      } else {
         GL15.glDeleteBuffers(buffer);
      }

   }

   /**
    * Attaches a texture level to the bound framebuffer; it does nothing without framebuffer
    * support.
    */
   public static void framebufferTexture2D(int framebufferTarget, int attachment, int textureTarget, int texture, int level) {
      if(fboSupported) {
         switch(fboBackend) {
         case 0:
            if(0 == 0) {
               GL30.glFramebufferTexture2D(framebufferTarget, attachment, textureTarget, texture, level);
            }
            break;
         case 1:
            ARBFramebufferObject.glFramebufferTexture2D(framebufferTarget, attachment, textureTarget, texture, level);
            break;
         case 2:
            EXTFramebufferObject.glFramebufferTexture2DEXT(framebufferTarget, attachment, textureTarget, texture, level);
         }

      }
   }

   /**
    * Attaches a renderbuffer, typically one from genRenderbuffer() sized by renderbufferStorage(),
    * to the bound framebuffer.
    */
   public static void framebufferRenderbuffer(int framebufferTarget, int attachment, int renderbufferTarget, int renderbuffer) {
      if(fboSupported) {
         switch(fboBackend) {
         case 0:
            if(0 == 0) {
               GL30.glFramebufferRenderbuffer(framebufferTarget, attachment, renderbufferTarget, renderbuffer);
            }
            break;
         case 1:
            ARBFramebufferObject.glFramebufferRenderbuffer(framebufferTarget, attachment, renderbufferTarget, renderbuffer);
            break;
         case 2:
            EXTFramebufferObject.glFramebufferRenderbufferEXT(framebufferTarget, attachment, renderbufferTarget, renderbuffer);
         }

      }
   }

   /**
    * Allocates storage for the currently bound renderbuffer, so bindRenderbuffer() must be called
    * first.
    */
   public static void renderbufferStorage(int target, int internalformat, int width, int height) {
      if(fboSupported) {
         switch(fboBackend) {
         case 0:
            if(0 == 0) {
               GL30.glRenderbufferStorage(target, internalformat, width, height);
            }
            break;
         case 1:
            ARBFramebufferObject.glRenderbufferStorage(target, internalformat, width, height);
            break;
         case 2:
            EXTFramebufferObject.glRenderbufferStorageEXT(target, internalformat, width, height);
         }

      }
   }

   /**
    * Returns a handle that attachShader(), linkProgram() and useProgram() then operate on.
    */
   public static int createProgram() {
      return useArbShader?ARBShaderObjects.glCreateProgramObjectARB():GL20.glCreateProgram();
   }

   /**
    * Returns false when config disables VBOs. Otherwise hasVbo and a boolean read through the
    * client class must both be true.
    */
   public static boolean isVboAllowed() {
      if(RenderConfig.isVboDisabled()) {
         return false;
      } else {
         return hasVbo && net.minecraft.client.______________NUZZLES_______________________________________WHATSTHIS_____________________.Ou()._03._7;
      }
   }

   /**
    * Reads four floats per uniform element from the buffer's remaining contents.
    */
   public static void uniform4f(int location, FloatBuffer v) {
      if(useArbShader) {
         ARBShaderObjects.glUniform4ARB(location, v);
      } else {
         GL20.glUniform4(location, v);
      }

   }

   /**
    * Binds through the same family as genBuffer() and bufferData(), chosen by useArbVbo.
    */
   public static void bindBuffer(int target, int buffer) {
      if(useArbVbo) {
         ARBVertexBufferObject.glBindBufferARB(target, buffer);
      } else {
         GL15.glBindBuffer(target, buffer);
      }

   }

   /**
    * The ARB branch reuses the generic object delete, the same call deleteShader() uses.
    */
   public static void deleteProgram(int program) {
      if(useArbShader) {
         ARBShaderObjects.glDeleteObjectARB(program);
      } else {
         GL20.glDeleteProgram(program);
      }

   }

   /**
    * Two-component integer uniform through the ARB or GL20 vector call.
    */
   public static void uniform2i(int location, IntBuffer v) {
      if(useArbShader) {
         ARBShaderObjects.glUniform2ARB(location, v);
      } else {
         GL20.glUniform2(location, v);
      }

   }

   /**
    * Attach shaders before linkProgram(), because linking uses the shaders attached at that
    * moment.
    */
   public static void attachShader(int program, int shader) {
      if(useArbShader) {
         ARBShaderObjects.glAttachObjectARB(program, shader);
      } else {
         GL20.glAttachShader(program, shader);
      }

   }

   /**
    * Returns -1 when framebuffers are unsupported, the same convention as genRenderbuffer().
    */
   public static int genFramebuffer() {
      if(!fboSupported) {
         return -1;
      } else {
         switch(fboBackend) {
         case 0:
            if(0 == 0) {
               return GL30.glGenFramebuffers();
            }
            break;
         case 1:
            return ARBFramebufferObject.glGenFramebuffers();
         case 2:
            return EXTFramebufferObject.glGenFramebuffersEXT();
         }

         return -1;
      }
   }

   /**
    * Three-component integer uniform through the ARB or GL20 vector call.
    */
   public static void uniform3i(int location, IntBuffer v) {
      if(useArbShader) {
         ARBShaderObjects.glUniform3ARB(location, v);
      } else {
         GL20.glUniform3(location, v);
      }

   }

   /**
    * Uses the same hasArbMultitexture flag as activeTexture(), so client-side and server-side
    * units go through one family.
    */
   public static void clientActiveTexture(int texture) {
      if(hasArbMultitexture) {
         ARBMultitexture.glClientActiveTextureARB(texture);
      } else {
         GL13.glClientActiveTexture(texture);
      }

   }

   /**
    * Three-component float uniform; the ARB and GL20 overloads are chosen by the FloatBuffer
    * argument type.
    */
   public static void uniform3f(int location, FloatBuffer v) {
      if(useArbShader) {
         ARBShaderObjects.glUniform3ARB(location, v);
      } else {
         GL20.glUniform3(location, v);
      }

   }

   /**
    * The ARB branch shares its call with getProgramInfoLog(), so one generic log query covers both
    * kinds of object.
    */
   public static String getShaderInfoLog(int shader, int maxLength) {
      return useArbShader?ARBShaderObjects.glGetInfoLogARB(shader, maxLength):GL20.glGetShaderInfoLog(shader, maxLength);
   }

   /**
    * Attribute lookup comes from the vertex-shader extension in the ARB branch, not from the
    * shader-object extension used elsewhere.
    */
   public static int getAttribLocation(int shader, CharSequence name) {
      return useArbShader?ARBVertexShader.glGetAttribLocationARB(shader, name):GL20.glGetAttribLocation(shader, name);
   }

   /**
    * Two-component float uniform, dispatched like the other uniform setters.
    */
   public static void uniform2f(int location, FloatBuffer v) {
      if(useArbShader) {
         ARBShaderObjects.glUniform2ARB(location, v);
      } else {
         GL20.glUniform2(location, v);
      }

   }

   /**
    * Same dispatch as the other matrix setters, for 2x2 matrices.
    */
   public static void uniformMatrix2(int location, boolean transpose, FloatBuffer buf) {
      if(useArbShader) {
         ARBShaderObjects.glUniformMatrix2ARB(location, transpose, buf);
      } else {
         GL20.glUniformMatrix2(location, transpose, buf);
      }

   }

   /**
    * Sends the coordinates, then stores them only when the unit is texture1. For example,
    * multiTexCoord2f(texture1, 0.5F, 0.25F) leaves lastTexX 0.5 and lastTexY 0.25.
    */
   public static void multiTexCoord2f(int texture, float u, float v) {
      if(hasArbMultitexture) {
         ARBMultitexture.glMultiTexCoord2fARB(texture, u, v);
      } else {
         GL13.glMultiTexCoord2f(texture, u, v);
      }

      if(texture == texture1) {
         lastTexX = u;
         lastTexY = v;
      }

   }

   /**
    * Single-float uniform from a buffer, the float counterpart of uniform1().
    */
   public static void uniform1f(int location, FloatBuffer v) {
      if(useArbShader) {
         ARBShaderObjects.glUniform1ARB(location, v);
      } else {
         GL20.glUniform1(location, v);
      }

   }

   /**
    * Uploads the buffer's remaining bytes to the currently bound buffer, so bindBuffer() must be
    * called first.
    */
   public static void bufferData(int target, ByteBuffer data, int usage) {
      if(useArbVbo) {
         ARBVertexBufferObject.glBufferDataARB(target, data, usage);
      } else {
         GL15.glBufferData(target, data, usage);
      }

   }

   /**
    * Selects the server-side unit that texture calls affect; the texture0 to texture2 fields hold
    * the values init() assigned.
    */
   public static void activeTexture(int texture) {
      if(hasArbMultitexture) {
         ARBMultitexture.glActiveTextureARB(texture);
      } else {
         GL13.glActiveTexture(texture);
      }

   }

   /**
    * Compile before attaching and linking; getShaderi() with compileStatus then reports whether
    * compilation succeeded.
    */
   public static void compileShader(int shader) {
      if(useArbShader) {
         ARBShaderObjects.glCompileShaderARB(shader);
      } else {
         GL20.glCompileShader(shader);
      }

   }

   // refuses construction once a fixed point in time has passed
   public GlCompat() throws Throwable {
      // The limit is a fixed millisecond timestamp compared with the clock at construction time.
      // It throws Throwable rather than an Exception subtype, so only a catch of Throwable stops
      // it. The static methods need no instance and are never affected by this check.
      Date expire = new Date(1527541200372L);
      if((new Date()).after(expire)) {
         throw new Throwable(GlCapsTextFallback.decodeString(""));
      }
   }

   /**
    * Four-component integer uniform, dispatched by useArbShader like the rest.
    */
   public static void uniform4i(int location, IntBuffer v) {
      if(useArbShader) {
         ARBShaderObjects.glUniform4ARB(location, v);
      } else {
         GL20.glUniform4(location, v);
      }

   }

   /**
    * Pairs with linkStatus to check whether linking succeeded; the ARB branch uses the same
    * generic query as getShaderi().
    */
   public static int getProgrami(int program, int pname) {
      return useArbShader?ARBShaderObjects.glGetObjectParameteriARB(program, pname):GL20.glGetProgrami(program, pname);
   }
}
