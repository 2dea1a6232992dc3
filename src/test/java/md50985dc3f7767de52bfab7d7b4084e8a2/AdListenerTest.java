/*
 * Checks that calling the adListener's AdListener callbacks produces one "monodroid" log line per
 * call, in call order, through Runtime.dispatch.
 */
package md50985dc3f7767de52bfab7d7b4084e8a2;

import static org.junit.Assert.assertEquals;

import com.google.android.gms.ads.AdListener;
import java.util.Arrays;
import java.util.stream.Collectors;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class AdListenerTest {
  @Test
  public void callbacksReachTheManagedPeerInOrder() throws Throwable {
    AdListener listener = new adListener();

    // The three calls run in the same order as the expected list, because the assertion compares
    // the lists in order.
    listener.onAdLoaded();
    listener.onAdOpened();
    listener.onAdClosed();

    // dispatch writes the managed type name up to its first comma, then a StringJoiner of name + "
    // (" … ")". With no arguments, n_onAdLoaded becomes "n_onAdLoaded ()".
    assertEquals(
        Arrays.asList(
            "SNTG.Core.AdNetworks.AdMob.adListener n_onAdLoaded ()",
            "SNTG.Core.AdNetworks.AdMob.adListener n_onAdOpened ()",
            "SNTG.Core.AdNetworks.AdMob.adListener n_onAdClosed ()"),
        ShadowLog.getLogsForTag("monodroid").stream().map(log -> log.msg).collect(Collectors.toList()));
  }
}
