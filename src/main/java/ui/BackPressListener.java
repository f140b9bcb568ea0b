/*
 * Key listener for a dialog. When the back key is released, it counts the press on the owning
 * activity and restarts a one-second timer for that activity's exit runnable, which then decides
 * whether to exit.
 */
package ui;

import android.content.DialogInterface;
import android.view.KeyEvent;

import app.util.DebugLog;

public final class BackPressListener implements DialogInterface.OnKeyListener
{
	public final BaseActivity activity;

	public BackPressListener(final BaseActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public boolean onKey(
			final DialogInterface dialog,
			final int keyCode,
			final KeyEvent event)
	{
		if (keyCode == KeyEvent.KEYCODE_BACK)
		{
			DebugLog.instance.debug("TAG", "setOnCancelListener:KEYCODE_BACK " );
			// Only ACTION_UP counts, so the down and up events of one physical press add one, not
			// two.
			if (!activity.isBackPressing() && event.getAction() == KeyEvent.ACTION_UP)
			{
				activity.setBackPressing(true);
				activity.setBackPressCount(activity.getBackPressCount() + 1);
				activity.getHandler().removeCallbacks(activity.getExitRunnable());
				// Removing the pending runnable first keeps only one timer. For example, releases
				// at 0 ms and 600 ms give count 2, and a single timeout fires at 1600 ms.
				activity.getHandler().postDelayed(activity.getExitRunnable(), 1000L);
				activity.setBackPressing(false);
				DebugLog.instance.debug("TAG_back_press", "onCreate: ");
			}
			// Every back event, down or up, is reported as handled, so the dialog takes no back
			// action of its own.
			return true;
		}
		return false;
	}
}
