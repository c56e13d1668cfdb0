/*
 * Checks the generated resource table with Robolectric: every R constant must map back to a
 * package, type and entry matching its own class and field name, the total count is pinned, and a
 * few values are read back.
 */
package de.elravo.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.res.Resources;
import java.io.InputStream;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ResourcesTest {
  private final Resources res = RuntimeEnvironment.getApplication().getResources();

  @Test
  public void everyFieldOfRNamesItsResource() throws Exception {
    int count = 0;
    for (Class<?> type : R.class.getDeclaredClasses()) {
      for (Field field : type.getDeclaredFields()) {
        // R fields are static, so the receiver is null.
        int id = field.getInt(null);
        // Entry names may contain dots that become underscores in field names, so style
        // Theme.App.SplashScreen becomes field Theme_App_SplashScreen.
        String entry = res.getResourceEntryName(id).replace('.', '_');
        assertEquals("de.elravo.app:" + type.getSimpleName() + "/" + field.getName(),
            res.getResourcePackageName(id) + ":" + res.getResourceTypeName(id) + "/" + entry);
        count++;
      }
    }
    // Pins the total number of R fields, so adding or removing any resource fails until this
    // figure is updated.
    assertEquals(54, count);
  }

  @Test
  public void devServerAndFontsReadBack() throws Exception {
    assertEquals("localhost", res.getString(R.string.react_native_dev_server_ip));
    assertEquals(8081, res.getInteger(R.integer.react_native_dev_server_port));
    // Only checks that the raw font stream opens; its bytes are never read.
    try (InputStream in = res.openRawResource(
        R.raw.node_modules_expo_vectoricons_build_vendor_reactnativevectoricons_fonts_antdesign)) {
      assertNotNull(in);
    }
  }
}
