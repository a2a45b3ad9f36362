package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;

public class SelectorParserTest {
    @Test
    public void aNameGivenForANumberIsLeftToTheNameLookup() {
        assertEquals(3, SelectorParser.convertValue("3", Integer.class));
        assertNull(SelectorParser.convertValue("red", Integer.class));
    }
}
