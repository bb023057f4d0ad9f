package scheduler;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import service.ScreenService;

/**
 * Registered by service.ScreenService for SCREEN_ON/SCREEN_OFF: hands the new state to ScreenService
 * in extra "screen_state" (true = screen on).
 */
public class ScreenStateReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        Intent service = new Intent(context, ScreenService.class);
        service.putExtra("screen_state", Intent.ACTION_SCREEN_ON.equals(intent.getAction()));
        context.startService(service);
    }
}
