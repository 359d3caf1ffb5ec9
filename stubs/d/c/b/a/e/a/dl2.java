// Stand-in for the ad SDK's remote interstitial.
package d.c.b.a.e.a;

import android.os.RemoteException;

public interface dl2 {
    /** Whether the ad has loaded. */
    boolean e0() throws RemoteException;
}
