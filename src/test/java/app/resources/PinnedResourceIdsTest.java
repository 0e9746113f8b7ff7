/*
 * Reads every static int field of each id holder by reflection and asserts that it equals the
 * field of the same name in the matching R class. Each compare call gives the number of fields it
 * checked, and the lower bounds make the test fail if a holder yields far fewer ids than expected.
 */
package app.resources;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import org.junit.Test;

/** The id holders of app.resources and the R that aapt makes must agree: public.xml pins each id. */
public class PinnedResourceIdsTest {

  private static int compare(Class<?> holder, Class<?> r) throws Exception {
    int n = 0;
    for (Field f : holder.getDeclaredFields()) {
      // Fields that are not static ints are skipped; getInt(null) reads a static value, and
      // r.getField throws if R lacks the name.
      if (!Modifier.isStatic(f.getModifiers()) || f.getType() != int.class) continue;
      assertEquals(holder.getSimpleName() + "." + f.getName(), f.getInt(null), r.getField(f.getName()).getInt(null));
      n++;
    }
    return n;
  }

  @Test
  public void holdersMatchR() throws Exception {
    assertTrue(compare(LayoutIds.class, quadalia.myo2.R.layout.class) > 800);
    assertTrue(compare(ResourceIds.class, quadalia.myo2.R.id.class) > 2000);
    assertTrue(compare(StringResourceIds.class, quadalia.myo2.R.string.class) > 200);
    assertTrue(compare(DrawableIds.class, quadalia.myo2.R.drawable.class) > 700);
    assertTrue(compare(ColorResources.class, quadalia.myo2.R.color.class) > 100);
    assertTrue(compare(StyleIds.class, quadalia.myo2.R.style.class) > 200);
  }
}
