/*
 * Keeps two separate name-to-class registries, each paired with an inverse class-to-name map, and
 * builds objects from an NbtTag by looking up the tag's name, creating the class through its
 * no-argument constructor and calling load with the given context. The static initializer fills
 * the first registry through the private register method and then runs several other classes'
 * registration hooks. Other code adds to the second registry through registerName. createStandard
 * and getClassName read the first registry; createRegistered and getRegisteredName read the
 * second.
 */
package unnamed;

import com.google.common.collect.Maps;

import java.util.Date;
import java.util.Map;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class ClassRegistry {

	private static final Logger logger = LogManager.getLogger();
	/**
	 * Each name map and its inverse are written together, but re-registering a name only
	 * overwrites that name's entry, so the earlier class keeps its old reverse mapping.
	 */
	private static Map registeredClasses;	// maps string->class
	private static Map classNames;			// maps class->string 
	private static Map classesByName;		// maps string->class
	private static Map registeredClassNames;// maps class->string

	private static final String emptyString = "";

    static {
        // The maps are created before any register call below, because register writes into them
        // straight away.
        classNames = Maps.newHashMap();
        registeredClasses = Maps.newHashMap();
        registeredClassNames = Maps.newHashMap(); 
        classesByName = Maps.newHashMap();

        register(LobbyPiece.class, ConfigChecker.decodeString(""));
        register(Structures.Room.class, RenderUtil.decodeString(""));
        register(Chamber.Door.class, ConfigChecker.decodeString(""));
        register(Hall.Corridor.class, RenderUtil.decodeString(""));
        register(Lobby.Stairs.class, ConfigChecker.decodeString(""));
        register(Monument.StartMonument.class, RenderUtil.decodeString(""));
        
        StructurePieces.registerTypes();
        Decorations.registerEntries();
        PieceTypes.registerPieceTypes();
        Features.registerFeatures();
        StructureRegistry.registerAll();
        PieceRegistry.registerPieces();
    }

    /**
     * Looks up the runtime class of the handler, so a subclass that was not registered itself
     * yields null.
     */
    public static String getClassName(NbtHandler dizni) {
        return (String) classNames.get(dizni.getClass());
    }

	// refuses to run after a fixed date
	public ClassRegistry() throws Throwable {
		Date release = new Date(1527541200372L);
		if (new Date().after(release)) {
			throw new Throwable(RenderUtil.decodeString(""));
		}
	}

    public static NbtReader createRegistered(NbtTag datac, NbtContext user) {
        NbtReader reader = null;
        try {
            Class v;
            // The tag's name is the lookup key; an unknown name leaves reader null without any
            // exception.
            if ((v = (Class)(registeredClasses.get(datac.getName(emptyString)))) != null) {
                // The class needs a public no-argument constructor, and it must implement
                // NbtReader, or the cast fails and the catch below handles it.
                reader = (NbtReader)(v.newInstance());
            }
        } catch (Exception ctor_ex) {
            logger.warn(ConfigChecker.decodeString("") + datac.getName(emptyString));
            ctor_ex.printStackTrace();
        }
        // load runs only on a fully constructed instance; when construction failed, a second
        // warning follows the stack trace and null is returned.
        if (reader != null) {
            reader.load(user, datac);
            return reader;
        } 
        logger.warn(RenderUtil.decodeString("") + datac.getName(emptyString));
        return reader;
        
    }

    public static NbtHandler createStandard(NbtTag dc, NbtContext user) {
    	NbtHandler nh = null;
        try {
            Class v;
            // Same steps as createRegistered, but against the map filled by the private register
            // method.
            if ((v = (Class)(classesByName.get(dc.getName(emptyString)))) != null) {
                nh = (NbtHandler)(v.newInstance());
            }
        } catch (Exception ctor_ex) {
            logger.warn(ConfigChecker.decodeString("") + dc.getName(emptyString));
            ctor_ex.printStackTrace();
        }
        if (nh != null) {
            nh.load(user, dc);
            return nh;
        } 
        logger.warn(RenderUtil.decodeString("") + dc.getName(emptyString));
        return nh;
    }

    public static void registerName(Class clazz, String name) {
        registeredClasses.put((Object)((String)name), (Object)((Class)clazz));
        registeredClassNames.put((Object)((Class)clazz), (Object)((String)name));
    }

    private static void register(Class clazz, String name) {
        classesByName.put((Object)((String)name), (Object)((Class)clazz));
        classNames.put((Object)((Class)clazz), (Object)((String)name));
    }

    public static String getRegisteredName(NbtReader reader) {
        return (String) registeredClassNames.get(reader.getClass());
    }

    public static Class getClassById(int id) {
        return null;
    }
}
