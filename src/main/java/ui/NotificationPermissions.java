/*
 * Shared zero-argument function that returns a new list holding the notification posting
 * permission. It is the lazy initializer for each screen's notification permission list.
 */
package ui;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import java.util.ArrayList;

public final class NotificationPermissions extends Lambda implements Function0 {
    public static final NotificationPermissions INSTANCE = new NotificationPermissions();

    public NotificationPermissions() {
        super(0);
    }

    @Override
    public final ArrayList invoke() {
        ArrayList list = (new ArrayList());
        list.add("android.permission.POST_NOTIFICATIONS");
        return list;
    }
}
