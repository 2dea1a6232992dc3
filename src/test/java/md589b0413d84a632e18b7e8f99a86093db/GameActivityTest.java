/*
 * Starts the activity that the manifest lists as the package's launcher and takes it from create
 * through a result delivery to destroy. It then checks the "monodroid" log lines that
 * Runtime.dispatch writes for the callbacks routed through it. It also checks the title and a
 * drawable resource.
 */
package md589b0413d84a632e18b7e8f99a86093db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import java.util.Arrays;
import java.util.stream.Collectors;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import sntg.templeofpower.R;

@RunWith(RobolectricTestRunner.class)
public class GameActivityTest {
  @Test
  @SuppressWarnings("unchecked")
  public void launchesFromTheManifestAndReachesTheManagedPeer() throws Exception {
    Context context = RuntimeEnvironment.getApplication();
    Intent launch = context.getPackageManager().getLaunchIntentForPackage("sntg.templeofpower");
    // The class comes from the launch intent's component, so the test checks whichever activity
    // the manifest declares.
    Class<? extends Activity> activityClass =
        (Class<? extends Activity>) Class.forName(launch.getComponent().getClassName());
    // This bundle is passed to create(). dispatch formats it with String.valueOf, so the expected
    // line is built from the same object's toString.
    Bundle saved = new Bundle();
    saved.putInt("level", 3);
    Intent request = new Intent("sntg.templeofpower.PURCHASE");
    Intent data = new Intent("sntg.templeofpower.PURCHASED");

    ActivityController<? extends Activity> controller =
        Robolectric.buildActivity(activityClass, launch).create(saved).start().resume();
    Activity activity = controller.get();
    assertTrue(activity.isResumed());
    activity.startActivityForResult(request, 7);
    // Request code 7 and RESULT_OK (-1) are logged as "7, -1, " followed by the data intent's
    // string.
    shadowOf(activity).receiveResult(request, Activity.RESULT_OK, data);
    controller.pause().stop().destroy();

    assertTrue(activity.isDestroyed());
    // The list has no lines for start, pause or stop, so those callbacks must not log.
    assertEquals(
        Arrays.asList(
            "Aztec.GameActivity n_onCreate (" + saved + ")",
            "Aztec.GameActivity n_onResume ()",
            "Aztec.GameActivity n_onActivityResult (7, -1, " + data + ")",
            "Aztec.GameActivity n_onDestroy ()"),
        ShadowLog.getLogsForTag("monodroid").stream().map(log -> log.msg).collect(Collectors.toList()));
    assertEquals(context.getString(R.string.ApplicationName), activity.getTitle().toString());
    assertEquals("splash", context.getResources().getResourceEntryName(R.drawable.splash));
  }
}
