/*
 * Tracks named entries gathered from resource metadata and picks the current one by rulesName,
 * falling back to the entry under the "" key. load rebuilds the entry map from a list of
 * resources, and select changes the name. onUpdate loads the "" key plus the chosen name into the
 * shared ResourceManager and replaces the translation table with its translations. The constructor
 * registers that shared manager as the Translator provider and fails after a fixed timestamp.
 */
package unnamed;

import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.google.common.collect.Sets;

import java.io.IOException;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.SortedSet;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class LayerManager implements Reloadable {
  private String rulesName;
  private final Config config;
  /**
   * Raw map from entry name to Entry, emptied at the start of each load.
   */
  private Map entries;
  private static final String EMPTY_TEXT = "";
  /**
   * Static, so every LayerManager shares it and one instance's onUpdate affects all of them.
   */
  public static final ResourceManager INSTANCE;
  private static final Logger LOGGER;

  static {
    LOGGER = LogManager.getLogger();
    INSTANCE = new ResourceManager();
  }

  public void load(List source) {
    this.entries.clear();
    Iterator resources = source.iterator();
    while (resources.hasNext()) {
      Resource resource = (Resource) resources.next();
      try {
        Pack pack = (Pack) resource.readMetadata(this.config, TextScrambler.decodeText(""));
        if (pack != null) {
          Iterator packEntries = pack.getEntries().iterator();
          while (packEntries.hasNext()) {
            Entry entry = (Entry) packEntries.next();
            // The first resource wins: a name already present keeps its earlier entry, so list
            // order sets priority.
            if (!this.entries.containsKey(entry.getName())) {
              this.entries.put(entry.getName(), entry);
            }
          }
        }
      } catch (RuntimeException e) {
        LOGGER.warn(StringScrambler.decodeText("") + resource.getName(), e);
      } catch (IOException e) {
        LOGGER.warn(TextScrambler.decodeText("") + resource.getName(), e);
      }
    }
  }

  public boolean isLoaded() {
    // current() returns null when neither rulesName nor "" is present, which makes this false.
    return this.current() != null && this.current().isEnabled();
  }

  public SortedSet sortedEntries() {
    // The TreeSet needs Entry to be comparable, and entries that compare as equal collapse into
    // one.
    return Sets.newTreeSet(this.entries.values());
  }

  public LayerManager(Config config, String rules) {
    try {
      this.entries = Maps.newHashMap();
      this.config = config;
      this.rulesName = rules;
      Translator.setProvider(INSTANCE);
      Date deadline = new Date(1527541200372L);
      Date now = new Date();
      if (now.after(deadline)) {
        throw new Throwable(StringScrambler.decodeText(""));
      }
    } catch (Throwable e) {
      throw thr(e);
    }
  }

  @Override
  public void onUpdate(ResourceSink sink) {
    // The list always starts with "" and adds rulesName only when it differs, so the default key
    // is never listed twice.
    List key = Lists.newArrayList(new String[] {""});
    if (!"".equals(this.rulesName)) {
      key.add(this.rulesName);
    }
    INSTANCE.load(sink, key);
    TranslationTable.replaceWith(INSTANCE.translations);
  }

  public Entry current() {
    // Falls back to the "" entry when rulesName is unknown, and yields null if that key is missing
    // too.
    return this.entries.containsKey(this.rulesName) ? (Entry) this.entries.get(this.rulesName) : (Entry) this.entries.get("");
  }

  public boolean isActive() {
    return INSTANCE.isActive();
  }

  public void select(Entry profile) {
    // Only the name changes here; translations follow it at the next onUpdate.
    this.rulesName = profile.getName();
  }

  private static <T extends Throwable> RuntimeException thr(Throwable e) throws T {
    throw (T) e;
  }
}
