/*
 * Stand-in for permissionswrapper (lolodev.permissionswrapper), a helper for runtime permission
 * requests. A small stand-in written from its callers.
 */
package lolodev.permissionswrapper.callback;

public interface OnRequestPermissionsCallBack {
    void onGrant();

    void onDenied(String permission);
}
