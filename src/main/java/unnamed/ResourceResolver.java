/*
 * Picks a replacement for a resource reference based on the entity the current generator is
 * working on, using per-path ModelSet objects kept in a static cache. resolve is the entry point:
 * it runs init lazily, which fetches the generator and pre-builds sets for a fixed list of names,
 * then gets the set for the requested path and asks it to select a reference. A set comes from a
 * properties file found beside the resource when one loads and matches, and otherwise from
 * numbered variant files that exist. All state is static and shared, and reload empties the cache.
 * updateAll and updateEntity refresh the position, world sample and id hash of a world's entities.
 */
package unnamed;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.Random;

public class ResourceResolver {
	/**
	 * resolving is set only while resolve runs; initialized turns true only once init has found a
	 * generator.
	 */
	private static boolean resolving, initialized;
  public static final String DEFAULT_PREFIX = "";
  private static Generator generator = null;
  public static final String DEFAULT_SUFFIX = "";
	/**
	 * Maps a path string to its ModelSet. Only getModelSet fills it, and reload clears it.
	 */
	private static Map cache = new HashMap();
	public static final String ALT_SUFFIX = "";
	/**
	 * Suffixes tried in array order by stripSuffix, so the first one that matches wins.
	 */
	private static final String[] suffixes = new String[] {StringDecoder.unscramble(""), MessageDecoder.unscramble(""), StringDecoder.unscramble(""), MessageDecoder.unscramble(""), StringDecoder.unscramble(""), MessageDecoder.unscramble(""), StringDecoder.unscramble(""), MessageDecoder.unscramble(""), StringDecoder.unscramble(""), MessageDecoder.unscramble("")};
	public static final String ALT_PREFIX = "";
  private static Random random = new Random();
	// refuses to be constructed after a fixed expiry date
	public ResourceResolver() throws Throwable {
		Date d = new Date(1527541200372l);
		if (new Date().after(d)) {
			throw new Throwable(MessageDecoder
					.unscramble(""));
		}
	}
      
	/**
	 * Called by createModelSet with the arguments swapped: primary is the properties file and
	 * alternate is the resource being resolved. Returns null when the file cannot be opened or
	 * read, or when the built set does not match, so the caller falls back to variants.
	 */
	private static ModelSet loadModelSet(ResourceRef primary, ResourceRef alternate) {
		try {
			String path = primary.path();
			ResourceUtil.info(StringDecoder
					.unscramble("") + alternate.path() + MessageDecoder
					.unscramble("") + path);
			InputStream input = ResourceUtil.open(primary);
			if (input == null) {
				ResourceUtil.warn(StringDecoder
						.unscramble("") + path);
				return null;
			} else {
				Properties set = new Properties();
				set.load(input);
				// The stream is closed only after a successful load; a read failure goes to the
				// IOException branch instead.
				input.close();
			  ModelSet set2 = new ModelSet(set, path, alternate);
				// A set whose matches check fails on the properties path counts as no set.
				if (!set2.matches(path)) return null;
				return set2;
			}
		} catch (FileNotFoundException e) {
			ResourceUtil.warn(MessageDecoder
					.unscramble("") + alternate
					.path());
			return null;
		} catch (IOException e) {
			e.printStackTrace();
			return null;
		}
	}
	/**
	 * Only the second world is read; each of its entries is cast to ModelEntry, and a null world2
	 * does nothing.
	 */
	public static void updateAll(EntityWorld world, EntityWorld world2) {
		if (world2 == null) return;
		List list = world2.entries();
		for (int i = 0; i < list.size(); i++) {
			ModelEntry le = (ModelEntry) list.get(i);
			updateEntity(le, world2);
		}
	}
	/**
	 * Entries that are not ModelEntity, or a null world, are left untouched.
	 */
	public static void updateEntity(ModelEntry entry, EntityWorld world) {
		if (entry instanceof ModelEntity) {
			if (world != null) {
			  ModelEntity le = (ModelEntity) entry;
				le.position = le.position();
				// The sample must be taken after position is refreshed, because it reads the new
				// value.
				le.sample = world.sampleAt(le.position);
				LocalWorld local = ResourceUtil.localWorld();
				if (local != null) {
					ModelEntry ent = local.entityById(entry.id());
					// low 31 bits of the matching entity's UUID
					if (ent instanceof ModelEntity) le.idHash = (int) (((ModelEntity) ent)
							.uniqueId().getLeastSignificantBits()
							& 0x7fffffffL);
				}
			}
		}
	}
	/**
	 * init runs again here even though initialized is already true, so the generator is fetched
	 * anew and the fixed names are cached again.
	 */
	public static void reload() {
		cache.clear();
		if (ResourceUtil.isReady()) init();
	}
	private static String stripSuffix(String name) {
		for (int i = 0; i < suffixes.length; i++) {
			String sfx = suffixes[i];
			if (name.endsWith(sfx)) return name.substring(0, name.length()
					- sfx.length());
		}
		return null;
	}
	/**
	 * Collects the primary followed by numbered copies of its alternate that exist, starting at
	 * index 2. The loop bound grows by one for each hit, so it stops after ten misses in total: if
	 * 2 and 3 exist, indices 4 to 13 are probed and it ends. Returns null when there is no
	 * alternate or no copy exists.
	 */
	private static ResourceRef[] findVariants(ResourceRef primary) {
		List list = new ArrayList();
		list.add(primary);
		ResourceRef alternate = toAlternate(primary);
		if (alternate == null) return null;
		for (int i = 1; i < list.size() + 10; i++) {
			ResourceRef next = withIndex(alternate, 1 + i);
			if (!ResourceUtil.exists(next)) continue;
			list.add(next);
		}
		if (list.size() <= 1) return null;
		ResourceRef[] refs = (ResourceRef[]) list
				.toArray(new ResourceRef[list.size()]);
		ResourceUtil.info(StringDecoder
				.unscramble("") + primary
				.path() + MessageDecoder
				.unscramble("") + refs.length);
		return refs;
	}
	/**
	 * Puts n before the last dot, so "a/b.png" with n 3 becomes "a/b3.png"; returns null when the
	 * path has no dot.
	 */
	public static ResourceRef withIndex(ResourceRef primary, int n) {
		if (primary == null) return null;
		String path = primary.path();
		int at = path.lastIndexOf('.');
		if (at < 0) return null;
		String alt = path.substring(0, at);
		String altExt = path.substring(at);
		String name = alt + n + altExt;
		ResourceRef alternate = new ResourceRef(primary.namespace(), name);
		return alternate;
	}
	/**
	 * Never returns null. When no variants exist, the set is built with a null array.
	 */
	private static ModelSet createModelSet(ResourceRef primary) {
		String path = primary.path();
		ResourceRef alternate = findProperties(primary);
		if (alternate != null) {
			ModelSet ls = loadModelSet(alternate, primary);
			if (ls != null) return ls;
		}
		ResourceRef[] refs = findVariants(primary);
		return new ModelSet(path, refs);
	}
	public static ResourceRef resolve(ResourceRef primary) {
		// The early return sits outside the try, so a nested call does not clear the flag that the
		// outer call set.
		if (ResourceResolver.resolving) return primary; // guards against re-entrant calls
		try {
			ResourceResolver.resolving = true;
			if (!ResourceResolver.initialized) init();
			// A missing generator means init failed, and the next call tries init again.
			if (ResourceResolver.generator == null) return primary;
			ModelEntry position = ResourceResolver.generator.provider;
			if (!(position instanceof ModelEntity)) return primary;
			ModelEntity entity = (ModelEntity) position;
			String path = primary.path();
			if (!path.startsWith(DEFAULT_PREFIX)) return primary;
			ModelSet set = getModelSet(primary);
			if (set == null) return primary;
			// The returned reference comes from the set, chosen for the current provider entity.
			ResourceRef replacement = set.select(primary, entity);
			return replacement;
		} finally {
			ResourceResolver.resolving = false;
		}
	}
	/**
	 * First tries the alternate path with the default suffix swapped for the alternate suffix; if
	 * that file does not exist, it strips one known suffix from the base and tries again. Returns
	 * null when neither exists.
	 */
	private static ResourceRef findProperties(ResourceRef primary) {
		ResourceRef alternate = toAlternate(primary);
		if (alternate == null) return null;
		String ns = alternate.namespace();
		String losspath = alternate.path();
		String altName = losspath;
		String base = altName;
		if (altName.endsWith(DEFAULT_SUFFIX)) base = altName.substring(0,
				altName.length() - DEFAULT_SUFFIX.length());
		String name = base + ALT_SUFFIX;
		ResourceRef ref = new ResourceRef(ns, name);
		if (ResourceUtil.exists(ref)) return ref;
		String mid = stripSuffix(base);
		if (mid == null) return null;
		ref = new ResourceRef(ns, mid + ALT_SUFFIX);
		if (ResourceUtil.exists(ref)) return ref;
		return null;
	}
	/**
	 * Returns null for paths without the default prefix; the namespace is kept.
	 */
	public static ResourceRef toAlternate(ResourceRef primary) { // swaps the default prefix for the alternate one
		String path = primary.path();
		if (!path.startsWith(DEFAULT_PREFIX)) return null;
		String lossyname = ALT_PREFIX
				+ path.substring(DEFAULT_PREFIX.length());
		ResourceRef lossy = new ResourceRef(primary.namespace(), lossyname);
		return lossy;
	}
	/**
	 * Keyed by path alone, so refs that share a path in different namespaces share one entry.
	 * Because createModelSet never returns null, a miss is built only once until reload.
	 */
	private static ModelSet getModelSet(ResourceRef primary) {
		String path = primary.path();
		ModelSet tree = (ModelSet) cache.get(path);
		if (tree == null) {
			tree = createModelSet(primary);
			cache.put(path, tree);
		}
		return tree;
	}
	private static void init() {
		ResourceResolver.generator = ResourceUtil.currentGenerator();
		// initialized stays false here, so each resolve retries until a generator appears.
		if (ResourceResolver.generator == null) return;
		initialized = true;
		List names = new ArrayList();
	  names.add(StringDecoder.unscramble(""));
		names.add(MessageDecoder.unscramble(""));
		names.add(StringDecoder.unscramble(""));
		names.add(MessageDecoder.unscramble(""));
	  names.add(StringDecoder.unscramble(""));
		names.add(MessageDecoder.unscramble(""));
	  names.add(StringDecoder.unscramble(""));
		names.add(MessageDecoder.unscramble(""));
	  names.add(StringDecoder.unscramble(""));
		names.add(MessageDecoder.unscramble(""));
	  names.add(StringDecoder.unscramble(""));
		names.add(MessageDecoder.unscramble(""));
	  names.add(StringDecoder.unscramble(""));
		names.add(MessageDecoder.unscramble(""));
	  names.add(StringDecoder.unscramble(""));
		names.add(MessageDecoder.unscramble(""));
	  names.add(StringDecoder.unscramble(""));
		names.add(MessageDecoder.unscramble(""));
	  names.add(StringDecoder.unscramble(""));
		names.add(MessageDecoder.unscramble(""));
	  names.add(StringDecoder.unscramble(""));
		names.add(MessageDecoder.unscramble(""));
	  names.add(StringDecoder.unscramble(""));
		names.add(MessageDecoder.unscramble(""));
	  names.add(StringDecoder.unscramble(""));
		names.add(MessageDecoder.unscramble(""));
	  names.add(StringDecoder.unscramble(""));
		names.add(MessageDecoder.unscramble(""));
	  names.add(StringDecoder.unscramble(""));
		names.add(MessageDecoder.unscramble(""));
	  names.add(StringDecoder.unscramble(""));
		names.add(MessageDecoder.unscramble(""));
	  names.add(StringDecoder.unscramble(""));
		names.add(MessageDecoder.unscramble(""));
		names.add(StringDecoder.unscramble(""));
		names.add(MessageDecoder.unscramble(""));
		names.add(StringDecoder.unscramble(""));
		names.add(MessageDecoder.unscramble(""));
		names.add(StringDecoder.unscramble(""));
		names.add(MessageDecoder.unscramble(""));
		names.add(StringDecoder.unscramble(""));
		names.add(MessageDecoder.unscramble(""));
		names.add(StringDecoder.unscramble(""));
		names.add(MessageDecoder.unscramble(""));
		for (int i = 0; i < names.size(); i++) {
		  String name = (String) names.get(i);
		 	String key = DEFAULT_PREFIX + name + DEFAULT_SUFFIX;
		  ResourceRef ref = new ResourceRef(key);
		  // A missing resource is only logged; its set is still built and cached by the next line.
		  if (!ResourceUtil.exists(ref)) ResourceUtil.warn(StringDecoder.unscramble("") + ref);
		  getModelSet(ref);
		}
	}
}
