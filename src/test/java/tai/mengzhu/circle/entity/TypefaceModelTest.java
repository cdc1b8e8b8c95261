/*
 * Checks which asset file each font name maps to, with Times New Roman and Times sharing times.ttf
 * and 新宋体 and Calibri sharing simsun.ttc. It also checks that each default typeface call gives a
 * new object equal to the list's first entry, that changing its path keeps that equality, and that
 * the list holds 8 entries.
 */
package tai.mengzhu.circle.entity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotSame;

import org.junit.Test;

/** The font rules an imported cell's typeface rests on. */
public class TypefaceModelTest {

    @Test
    public void fontNamesMapToAssetFilesAndModelsCompareByName() {
        assertEquals("fonts/times.ttf", TypefaceModel.getTypefacePath("Times New Roman"));
        assertEquals("fonts/times.ttf", TypefaceModel.getTypefacePath("Times"));
        assertEquals("fonts/simkai.ttf", TypefaceModel.getTypefacePath("楷体"));
        assertEquals("fonts/simsun.ttc", TypefaceModel.getTypefacePath("新宋体"));
        assertEquals("fonts/simsun.ttc", TypefaceModel.getTypefacePath("Calibri"));

        TypefaceModel songti = TypefaceModel.getDefaultTypeface();
        // Each call builds a fresh model, so the setTypefacePath call below cannot change what
        // later callers get.
        assertNotSame(songti, TypefaceModel.getDefaultTypeface());
        assertEquals(songti, TypefaceModel.getTypefaceData().get(0));
        songti.setTypefacePath("fonts/arial.ttf");
        // Equality still holds after the path changed, so the path plays no part in equals.
        assertEquals(songti, TypefaceModel.getTypefaceData().get(0));
        assertNotEquals(TypefaceModel.getTypefaceData().get(0), TypefaceModel.getTypefaceData().get(2));
        assertEquals(8, TypefaceModel.getTypefaceData().size());
    }
}
