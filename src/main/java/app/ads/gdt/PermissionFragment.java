/*
 * Asks for the permissions named in its PermissionNames argument, then hands control to the host's
 * full-screen task and removes itself.
 */
package app.ads.gdt;

import android.annotation.TargetApi;
import android.app.Fragment;
import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.os.Build;
import android.os.Bundle;

import com.mellero.unity.ads.AdsManager;

import ads.mediation.sdk.core.AdHost;
import ads.mediation.sdk.core.ShowFullScreenHostTask;

@TargetApi(Build.VERSION_CODES.M)
public class PermissionFragment extends Fragment {
    public AdsManager.PermissionCallback host = null;

    @Override
    public void onRequestPermissionsResult(
            int requestCode,
            String permissions[],
            int[] grantResults)
    {
        // Results for other request codes are ignored. For this code the grant results are not
        // read, so the host task runs whether or not permission was granted. host must be an
        // AdHost, or the cast throws.
        if(requestCode != 15887) return;
        AdHost adHost = (AdHost) host;
        AdsManager.unityActivity.runOnUiThread(new ShowFullScreenHostTask(adHost));
        FragmentManager fragmentManager = getFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.remove(this);
        transaction.commit();

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without a host, the fragment removes itself and requests nothing.
        if(host == null) {
            FragmentManager fragmentManager = getFragmentManager();
            fragmentManager.beginTransaction().remove(this).commit();
            return;
        }
        requestPermissions(getArguments().getStringArray("PermissionNames"),15887);
    }
}
