/*
 * Launches MainActivity through its lifecycle with Robolectric, then checks its title, its
 * manifest and runtime themes, and a colour resolved from the active theme.
 */
package de.elravo.app;

import static org.junit.Assert.assertEquals;

import android.content.pm.ActivityInfo;
import android.content.res.TypedArray;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
  @Test
  public void launchesWithSplashThenAppTheme() throws Exception {
    MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    assertEquals(activity.getString(R.string.app_name), activity.getTitle().toString());
    ActivityInfo info = activity.getPackageManager().getActivityInfo(activity.getComponentName(), 0);
    // The manifest still declares the splash theme, because only the runtime theme changes.
    assertEquals(R.style.Theme_App_SplashScreen, info.theme);
    // Reflects the setTheme call made in onCreate.
    assertEquals(R.style.AppTheme, activity.getThemeResId());
    TypedArray a = activity.getTheme().obtainStyledAttributes(new int[] {android.R.attr.colorPrimary});
    // If colorPrimary were unresolved, getColor would fall back to 0 and not match; recycle then
    // releases the array.
    assertEquals(activity.getColor(R.color.colorPrimary), a.getColor(0, 0));
    a.recycle();
  }
}
