package top.drararen.blackboxa.view.main;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInstaller;
import android.widget.Toast;

import com.bonvh.app64.R;

import kotlin.jvm.internal.Intrinsics;

/**
 * Receives PackageInstaller status broadcasts and maps each status to one UI reaction.
 */
public final class HayDayInstallResultReceiver extends BroadcastReceiver {

    /**
     * Handle the result of a HayDay APK install attempt.
     */
    @Override
    public final void onReceive(Context context, Intent intent) {
        // Both parameters are checked for null before any other use.
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(intent, "intent");
        
        // A missing status extra defaults to STATUS_FAILURE, so it lands in the failure branch.
        int status = intent.getIntExtra(PackageInstaller.EXTRA_STATUS,
                PackageInstaller.STATUS_FAILURE);
        switch (status) {
            // Stored ABI keys are cleared only here, so every non-success outcome leaves them in
            // place.
            case PackageInstaller.STATUS_SUCCESS: // 0
                // Install succeeded — clear the stored ABI state
                context.getSharedPreferences("hayday_installer", Context.MODE_PRIVATE)
                       .edit()
                       .remove("abi_stamp")
                       .remove("abi_state")
                       .apply();
                
                // The toast runs after apply(), which writes asynchronously, so the preference
                // write may not be on disk yet.
                Toast.makeText(context, 
                    context.getString(R.string.hayday_install_success), 
                    Toast.LENGTH_LONG).show();
                break;

            // The platform holds the session until the user confirms through the intent carried in
            // EXTRA_INTENT.
            case PackageInstaller.STATUS_PENDING_USER_ACTION: // -1
                @SuppressWarnings("deprecation")
                Intent confirmIntent = intent.getParcelableExtra(Intent.EXTRA_INTENT);
                // With no confirmation intent this branch does nothing, with no toast and no
                // retry.
                if (confirmIntent != null) {
                    // A receiver's context is not an activity, so starting an activity from it
                    // needs a new task.
                    confirmIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(confirmIntent);
                }
                break;

            // Covers every other status, including aborted, blocked, conflict, incompatible,
            // invalid and storage failures.
            default:
                // Install failed — show error message
                String msg = intent.getStringExtra(PackageInstaller.EXTRA_STATUS_MESSAGE);
                // A null status message becomes an empty string so the format argument is never
                // the text null.
                Toast.makeText(context, 
                    context.getString(R.string.hayday_install_failed, msg == null ? "" : msg), 
                    Toast.LENGTH_LONG).show();
                break;
        }
    }
}
