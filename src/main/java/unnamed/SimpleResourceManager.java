/*
 * Indexes resource profiles under each name they declare. onListUpdated clears the index, logs the
 * profile names, files every profile into a per-name bucket, then calls each registered listener.
 * fetchProfile and fetchProfiles look up the bucket for a key's name and delegate to it, throwing
 * FileNotFoundException when no profile declared that name. A listener added through
 * onEntryUpdated is called at once and again after every list update. The constructor and the name
 * function both throw once the current time passes a fixed instant.
 */
package unnamed;

import com.google.common.base.Function;
import com.google.common.base.Joiner;
import com.google.common.collect.Iterables;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.google.common.collect.Sets;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class SimpleResourceManager extends ResourceManager {
	
	@Override
	public List fetchProfiles(ResourceKey key) throws IOException {
		// The lookup uses the same name strings that addProfile stores as map keys.
		ProfileSource source = (ProfileSource) buckets.get(key.getKey());
		if (source != null) {
			return source.fetchProfiles(key);
		} else {
			throw new FileNotFoundException(key.toString());
		}
	}

	@Override
	public void onListUpdated(final List profiles) {
		// Clearing first keeps names and buckets from the previous list from being served after it
		// is replaced.
		reset();
		// Iterables.transform is a lazy view, so each profile is mapped to its name only while
		// JOINER.join walks it.
		LOGGER.info((new StringBuilder()).append(AbstractInventoryAction.decode("")).append(JOINER.join(Iterables.transform(profiles, new Function() {
			{
				// Refuses to run after a fixed date
				final Date df = new Date(1527541200372L);
		        if (new Date().after(df)) {
		            throw sneakyThrow(new Throwable("aaaaaaaaaaaaaaaaaaaaaa"));
		        }
			}

			public String toName(ResourceProfile profile) {
				return profile.getName();
			}

			@Override
			public Object apply(Object input) {
				return toName((ResourceProfile) input);
			}
			 
		}))).toString());

		for (Iterator iterator = profiles.iterator(); iterator.hasNext();) {
			ResourceProfile profile = (ResourceProfile) iterator.next();
			addProfile(profile);
		}

		// Listeners run only after every profile has been filed, so they see the complete index.
		notifyListeners();
	}

	public SimpleResourceManager(ResourceContext context) {
		buckets = Maps.newHashMap();
		listeners = Lists.newArrayList();
		names = Sets.newLinkedHashSet();
		this.context = context;
		
		// Refuses to run after a fixed date
		final Date df = new Date(1527541200372L);
        if (new Date().after(df)) {
            throw sneakyThrow(new Throwable(AbstractInstantApi.decode("")));
        }
	}

	@Override
	public void onEntryUpdated(ResourceListener listener) {
		listeners.add(listener);
		// The new listener gets an update right away instead of waiting for the next list change.
		listener.onUpdate(this);
	}

	@Override
	public Set getAllNames() {
		// This is the live set, so callers see later additions and the clearing done by reset.
		return names;
	}

	/**
	 * A profile is added to every bucket for the names it declares, and a bucket is created on the
	 * first use of a name. For example, names a and b give two buckets each holding the profile,
	 * and a name seen twice enters the set once.
	 */
	public void addProfile(ResourceProfile profile) {
		Iterator i$ = profile.getNames().iterator();
		for (; i$.hasNext();) {
			String name = (String) i$.next();
			names.add(name);

			ResourceBucket bucket = (ResourceBucket) buckets.get(name);
			if (bucket == null) {
				bucket = new ResourceBucket(context);
				buckets.put(name, bucket);
			}

			bucket.add(profile);
		}

	}

	private void reset() {
		buckets.clear();
		names.clear();
	}

	private void notifyListeners() {
		Iterator iterator = listeners.iterator();
		while (iterator.hasNext()) {
			ResourceListener listener = (ResourceListener) iterator.next();
			listener.onUpdate(this);
		}
	}

	@Override
	public ResourceProvider fetchProfile(ResourceKey key) throws IOException {
		ProfileSource source = (ProfileSource) buckets.get(key.getKey());
		if (source != null) {
			return source.fetchProfile(key);
		} else {
			throw new FileNotFoundException(key.toString());
		}
	}

	// Rethrows any throwable without declaring it
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}

	private static final Logger LOGGER = LogManager.getLogger();
	private static final Joiner JOINER = Joiner.on(AbstractInstantApi.decode(""));
	private final ResourceContext context;
	private final Set names;
	private final Map buckets;
	private final List listeners;
}
