/*
 * Checks that TypeHolder, given a generic type found by reflection, keeps a copy that is equal to
 * it but a different object. It also checks that two holders of the same type hold equal values
 * with equal hash codes, and that a null type is refused with NullPointerException.
 */
package app.typetoken;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertThrows;

import java.lang.reflect.Type;
import java.util.List;
import java.util.Map;

import org.junit.Test;

public class TypeHolderTest {
    /**
     * Declared only so that its generic type, Map<String, List<Integer>>, can be read by
     * reflection as a parameterized type.
     */
    private Map<String, List<Integer>> field;

    /**
     * A subclass is needed because the test calls the TypeHolder constructor through super(type).
     */
    private static class Holder extends TypeHolder<Object> {
        Holder(Type type) {
            super(type);
        }
    }

    @Test
    public void holdsTheCanonicalFormAndRefusesNull() throws Exception {
        Type given = TypeHolderTest.class.getDeclaredField("field").getGenericType();
        Type held = new Holder(given).resolvedType;
        assertNotSame(given, held);
        assertEquals(given, held);
        assertEquals(held, new Holder(given).resolvedType);
        assertEquals(held.hashCode(), new Holder(given).resolvedType.hashCode());
        assertThrows(NullPointerException.class, () -> new Holder(null));
    }
}
