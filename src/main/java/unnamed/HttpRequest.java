/*
 * Bundles the parts of one HTTP request. The constructor fills in every field, and the getters
 * read them back. Only the int from getDefaultKey can change afterwards, through setDefaultKey.
 * Constants name the GET, HEAD and POST methods and the two HTTP version strings. A static decode
 * method reverses a per-character XOR encoding.
 */
package unnamed;

import java.net.Proxy;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.Map;

public class HttpRequest {
	   private int CLASS_ID;
	   public static final String blue = "GET";
	   public static final String ALT_PREFIX = "HEAD";
	   public static final String LOGGER = "POST";
	   public static final String mc = "HTTP/1.1";
	   public static final String emptyString2 = "HTTP/1.0";
	   private String DEFAULT_PREFIX = null;
	   public int getClassId() {
	      return this.CLASS_ID;
	   }

	   public byte[] getBody() {
	      return this.config;
	   }

	   public void setDefaultKey(int defaultKey) {
	      this.DEFAULT_KEY = defaultKey;
	   }

	   public String getUrl() {
	      return this.DEFAULT_PREFIX;
	   }

	   public String getSuffix() {
	      return this.DEFAULT_SUFFIX;
	   }

	   public HttpRequest(String url, int classId, Proxy proxy, String defaultValue, String authFailureReason, String suffix, Map<String, String> headers, byte[] body) {
	      // Each field is first set to a default and then overwritten from the parameters, so the
	      // defaults (NO_PROXY, an empty LinkedHashMap, 0) never survive; a null proxy or headers
	      // argument ends up stored as null.
	      this.CLASS_ID = 0;
	      this.ALT_SUFFIX = Proxy.NO_PROXY;
	      this.DEFAULT = null;
	      this.authFailureReason = null;
	      this.DEFAULT_SUFFIX = null;
	      this.green = new LinkedHashMap();
	      this.config = null;
	      this.DEFAULT_KEY = 0;
	      this.DEFAULT_PREFIX = url;
	      this.CLASS_ID = classId;
	      this.ALT_SUFFIX = proxy;
	      this.DEFAULT = defaultValue;
	      this.authFailureReason = authFailureReason;
	      this.DEFAULT_SUFFIX = suffix;
	      // The caller's map and byte array are kept by reference, so later changes to them show
	      // through getHeaders and getBody.
	      this.green = headers;
	      this.config = body;
	      // refuses to be constructed after a fixed expiry date
	      if(new Date().after(new Date(1527541200372L))) {
	      throw sneakyThrow(new Throwable("aaaaaaaaaaaaaaaaaaaaaa"));}
	   }
	   
	   
		// XORs the characters from the last one backwards, alternating between two keys
		public static String decode(String encoded) {
			// Because << binds tighter than ^, this is 16 ^ 2 = 18, the key for the last character
			// and every second one before it.
			int i = 2 << 3 ^ 2;
			int j;
			int k;
			int m = (j = encoded.length()) - 1;

			// (7 << 4) ^ 8 = 112 ^ 8 = 120, the key for the remaining characters.
			k = (2 ^ 5) << 4 ^ 4 << 1;
			char[] chars = new char[j];
			// Walking from the end makes the key depend on the distance from the last character.
			// For length 3, index 2 uses 18, index 1 uses 120 and index 0 uses 18. An empty input
			// skips the loop and returns an empty string.
			for (; m >= 0;) {
				int n = m--;
				chars[n] = (char) (encoded.charAt(n) ^ i);
				// This is reached after index 0 of an odd-length string, where no character is
				// left for the second key.
				if (m < 0)
					break;
				n = m--;
				chars[n] = (char) (encoded.charAt(n) ^ k);
			}
			return new String(chars);
		}

	   public Map<String, String> getHeaders() {
	      return this.green;
	   }

	   public Proxy getProxy() {
	      return this.ALT_SUFFIX;
	   }

	   public String getDefault() {
	      return this.DEFAULT;
	   }

	   public int getDefaultKey() {
	      return this.DEFAULT_KEY;
	   }

	   public String getAuthFailureReason() {
	      return this.authFailureReason;
	   }

	   // rethrows any Throwable without declaring it
	   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
	      throw (T) thrown;
	   }

	   private String DEFAULT_SUFFIX;
	   private Map<String, String> green;
	   private byte[] config;
	   private Proxy ALT_SUFFIX;
	   private String DEFAULT;
	   private int DEFAULT_KEY;
	   private String authFailureReason;
	}
