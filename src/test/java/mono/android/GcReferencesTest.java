/*
 * Checks, for an adListener and a GameActivity, that an object given to monodroidAddReference
 * stays reachable through the peer until monodroidClearReferences drops it.
 */
package mono.android;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import java.lang.ref.WeakReference;
import md50985dc3f7767de52bfab7d7b4084e8a2.adListener;
import md589b0413d84a632e18b7e8f99a86093db.GameActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class GcReferencesTest {
  @Test
  public void addedReferencesStayReachableUntilCleared() throws Throwable {
    for (IGCUserPeer peer :
        new IGCUserPeer[] {new adListener(), Robolectric.buildActivity(GameActivity.class).get()}) {
      // Clearing first makes the test start from a peer that holds no references.
      peer.monodroidClearReferences();
      WeakReference<Object> added = addReference(peer);
      System.gc();
      assertNotNull(added.get());

      peer.monodroidClearReferences();
      // A single System.gc() may not collect the object. This loop retries up to 50 times,
      // sleeping 10 ms each time, before it asserts that the reference is gone.
      for (int i = 0; i < 50 && added.get() != null; i++) {
        System.gc();
        Thread.sleep(10);
      }
      assertNull(added.get());
    }
  }

  /**
   * A separate method keeps no strong local to the object in the caller, so the peer holds the
   * only strong reference.
   */
  private static WeakReference<Object> addReference(IGCUserPeer peer) {
    Object managed = new Object();
    peer.monodroidAddReference(managed);
    return new WeakReference<>(managed);
  }
}
