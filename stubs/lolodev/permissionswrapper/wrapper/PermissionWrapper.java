/*
 * Stand-in for permissionswrapper (lolodev.permissionswrapper), a helper for runtime permission
 * requests. A small stand-in written from its callers: it really requests the permissions, through
 * a headless fragment, and reports the outcome to the callback.
 */
package lolodev.permissionswrapper.wrapper;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.content.ContextCompat;

import lolodev.permissionswrapper.callback.OnRequestPermissionsCallBack;

public class PermissionWrapper {
    private static final int REQUEST_CODE = 1;

    private final Context context;
    private final String[] permissions;
    private final String rationale;
    private final boolean goSettings;
    private final OnRequestPermissionsCallBack callBack;

    private PermissionWrapper(Builder builder) {
        context = builder.context;
        permissions = builder.permissions;
        rationale = builder.rationale;
        goSettings = builder.goSettings;
        callBack = builder.callBack;
    }

    /**
     * Calls `onGrant` at once when every permission is already held; otherwise asks for them from
     * a headless fragment added to the activity, which reports back when the user has answered.
     */
    public void request() {
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                RequestFragment fragment = new RequestFragment();
                fragment.wrapper = this;
                ((FragmentActivity) context).getSupportFragmentManager().beginTransaction()
                        .add(fragment, RequestFragment.class.getName()).commitNowAllowingStateLoss();
                return;
            }
        }
        if (callBack != null)
            callBack.onGrant();
    }

    public static class RequestFragment extends Fragment {
        private PermissionWrapper wrapper;

        @Override
        public void onCreate(@Nullable Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            // Recreated by the system without its wrapper: nobody is waiting for the answer.
            if (wrapper == null)
                finish(null);
            else if (wrapper.rationale != null && shouldExplain())
                explain();
            else
                requestPermissions(wrapper.permissions, REQUEST_CODE);
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
            // An interrupted request comes back empty and counts as a denial of the first one.
            String denied = permissions.length == 0 ? wrapper.permissions[0] : null;
            for (int i = 0; i < permissions.length && denied == null; i++)
                if (i >= grantResults.length || grantResults[i] != PackageManager.PERMISSION_GRANTED)
                    denied = permissions[i];
            if (denied == null) {
                finish(null);
            } else if (wrapper.rationale != null && shouldShowRequestPermissionRationale(denied)) {
                explain();
            } else {
                // No rationale may be shown any more: "don't ask again" was chosen, so only the
                // app's settings page can grant it now.
                if (wrapper.goSettings)
                    offerSettings();
                finish(denied);
            }
        }

        private boolean shouldExplain() {
            for (String permission : wrapper.permissions)
                if (shouldShowRequestPermissionRationale(permission))
                    return true;
            return false;
        }

        /**
         * Shows the rationale; OK asks again, cancel gives up with the first permission denied.
         */
        private void explain() {
            new AlertDialog.Builder(getActivity())
                    .setMessage(wrapper.rationale)
                    .setCancelable(false)
                    .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            requestPermissions(wrapper.permissions, REQUEST_CODE);
                        }
                    })
                    .setNegativeButton(android.R.string.cancel, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            finish(wrapper.permissions[0]);
                        }
                    })
                    .show();
        }

        private void offerSettings() {
            final Activity activity = getActivity();
            new AlertDialog.Builder(activity)
                    .setMessage(wrapper.rationale != null ? wrapper.rationale : "Permission denied")
                    .setPositiveButton("Open settings", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            activity.startActivity(new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                                    Uri.fromParts("package", activity.getPackageName(), null)));
                        }
                    })
                    .setNegativeButton(android.R.string.cancel, null)
                    .show();
        }

        /**
         * Removes this fragment, then reports: a null permission means all were granted.
         */
        private void finish(String deniedPermission) {
            getFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            if (wrapper == null || wrapper.callBack == null)
                return;
            if (deniedPermission == null)
                wrapper.callBack.onGrant();
            else
                wrapper.callBack.onDenied(deniedPermission);
        }
    }

    public static class Builder {
        private final Context context;
        private String[] permissions = new String[0];
        private String rationale;
        private boolean goSettings;
        private OnRequestPermissionsCallBack callBack;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder addPermissions(String[] permissions) {
            this.permissions = permissions;
            return this;
        }

        public Builder addPermissionRationale(String rationale) {
            this.rationale = rationale;
            return this;
        }

        public Builder addPermissionsGoSettings(boolean goSettings) {
            this.goSettings = goSettings;
            return this;
        }

        public Builder addRequestPermissionsCallBack(OnRequestPermissionsCallBack callBack) {
            this.callBack = callBack;
            return this;
        }

        public PermissionWrapper build() {
            return new PermissionWrapper(this);
        }
    }
}
