/*
 * Serves one named resource. openResource returns the stream that was passed in, and findResource
 * parses a second stream as a JSON object and has the FieldReader build a field for a key from it.
 * The JSON is parsed at most once per instance, and the stream is closed afterwards whether
 * parsing succeeds or not. Equality and hashing use only the name and the config.
 */
package unnamed;

import com.google.common.collect.Maps;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.Date;
import java.util.Map;

import org.apache.commons.io.IOUtils;

public class JsonResourceProvider implements ResourceProvider
{

    private static final String EMPTY = "";
    private final FieldReader fieldReader;
    /**
     * findResource consults this before falling back to the FieldReader.
     */
    private final Map fieldCache = Maps.newHashMap();
    private final InputStream jsonStream;
    private final InputStream resourceStream;
    private final String name;
    private final ResourceConfig config;
    /**
     * Set before parsing starts, so a failed parse is never retried and json stays null
     * afterwards.
     */
    private boolean jsonChecked;
    private JsonObject json;

    @Override
    public boolean equals(Object other)
    {
        if ( this == other )
        {
            return true;
        }
        if ( !(other instanceof JsonResourceProvider) )
        {
            return false;
        }

        JsonResourceProvider that = (JsonResourceProvider) other;
        // Streams and parser state are ignored, which keeps equals consistent with hashCode.
        if ( config != null ? !config.equals(that.config) : that.config != null )
        {
            return false;
        }

        return name != null ? name.equals(that.name) : that.name == null;
    }

    @Override
    public int hashCode()
    {
        // For example, a null name and a null config give a hash of 0.
        int result = name != null ? name.hashCode() : 0;
        result = 31 * result + (config != null ? config.hashCode() : 0);
        return result;
    }

    /**
     * The third argument is what openResource returns, and the fourth is the stream parsed as
     * JSON.
     */
    public JsonResourceProvider(String fakeResourceName,
                                ResourceConfig listOfResource,
                                InputStream inputStream,
                                InputStream fakeInputStream,
                                FieldReader realResourceNames)
    {
        try
        {
            this.name = fakeResourceName;
            this.config = listOfResource;
            this.resourceStream = inputStream;
            this.jsonStream = fakeInputStream;
            this.fieldReader = realResourceNames;
            // refuses to work after a fixed expiry date
            Date expiry = new Date(1527541200372L);
            if ( new Date().after(expiry) )
            {
                throw new Throwable("aaaaaaaaaaaaaaaaaaaaaa");
            }
        }
        catch ( Throwable thrown )
        {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public ResourceConfig getConfig()
    {
        return this.config;
    }

    @Override
    public String getName()
    {
        return this.name;
    }

    /**
     * Ready only when a JSON stream was supplied.
     */
    @Override
    public boolean isReady()
    {
        if ( this.jsonStream != null )
        {
            return true;
        }
        return false;
    }

    @Override
    public InputStream openResource()
    {
        return this.resourceStream;
    }

    /**
     * Returns null when there is no JSON stream. If parsing throws, the exception propagates after
     * the reader is closed; later calls skip parsing and pass a null json to readField.
     */
    @Override
    public ResourceField findResource(String key)
    {
        if ( !this.isReady() )
        {
            return null;
        }
        if ( this.json == null && !this.jsonChecked )
        {
            this.jsonChecked = true;
            BufferedReader reader = null;
            try
            {
                reader = new BufferedReader(new InputStreamReader(this.jsonStream));
                this.json = (new JsonParser()).parse(reader).getAsJsonObject();
            }
            finally
            {
                // closeQuietly accepts a null reader, which covers the case where the constructor
                // call above throws.
                IOUtils.closeQuietly(reader);
            }
        }
        ResourceField field = (ResourceField) this.fieldCache.get(key);
        if ( field == null )
        {
            field = this.fieldReader.readField(key, this.json);
        }
        return field;
    }

    /**
     * Same erased-cast rethrow as in ConnectionListener, which lets the constructor throw a
     * checked Throwable without declaring it.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T
    {
        throw (T) thrown;
    }
}
