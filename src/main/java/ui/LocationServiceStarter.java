/*
 * Permission callback that starts the application's location service only when every requested
 * permission was granted and the application instance exists.
 */
package ui;

import app.util.PermissionCallback;

import garroto.devicetracker.findmydevice.imei.tracker.phonetracker.MyApplication;

public final class LocationServiceStarter implements PermissionCallback
{
	@Override
	public void onResult(boolean allGranted) {
		if (allGranted)
		{
			MyApplication application = MyApplication.Companion.getInstance();
			if (application != null)
			{
				application.startLocationService();
			}
		}
	}
}
