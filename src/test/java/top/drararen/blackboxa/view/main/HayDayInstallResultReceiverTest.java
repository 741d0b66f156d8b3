/*
 * Drives the install-result receiver through real broadcasts and checks what it does for each
 * PackageInstaller status. Success removes the two abi preference keys and shows a completion
 * toast, pending user action starts the confirmation intent carried in the broadcast, and any
 * other status shows a failure toast and leaves the preferences alone. The last test calls
 * onReceive directly to check how null arguments are rejected.
 */
package top.drararen.blackboxa.view.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInstaller;
import android.os.Looper;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class HayDayInstallResultReceiverTest {
  private Application app;
  private SharedPreferences prefs;

  @Before
  public void setUp() {
    app = RuntimeEnvironment.getApplication();
    // The receiver must work on this same preference file; the unrelated "other" key shows that
    // only the two abi keys are removed. commit() writes synchronously, so the values are in place
    // before any broadcast is sent.
    prefs = app.getSharedPreferences("hayday_installer", Context.MODE_PRIVATE);
    prefs.edit().putString("abi_stamp", "s").putString("abi_state", "t").putString("other", "o")
        .commit();
  }

  private Intent status(Integer status) {
    Intent intent = new Intent().setClass(app, HayDayInstallResultReceiver.class);
    // A null status leaves the extra out entirely, so the receiver sees a missing status rather
    // than any particular code.
    if (status != null) {
      intent.putExtra(PackageInstaller.EXTRA_STATUS, status);
    }
    return intent;
  }

  private void send(Intent intent) {
    app.sendBroadcast(intent);
    // sendBroadcast only queues delivery; idling the main looper runs onReceive before the
    // assertions read its effects.
    shadowOf(Looper.getMainLooper()).idle();
  }

  @Test
  public void successClearsAbiKeysAndToasts() {
    send(status(PackageInstaller.STATUS_SUCCESS));
    assertFalse(prefs.contains("abi_stamp"));
    assertFalse(prefs.contains("abi_state"));
    assertEquals("o", prefs.getString("other", null));
    assertEquals("Install complete", ShadowToast.getTextOfLatestToast());
  }

  @Test
  public void pendingUserActionStartsConfirmationInNewTask() {
    Intent confirm = new Intent("confirm");
    send(status(PackageInstaller.STATUS_PENDING_USER_ACTION).putExtra(Intent.EXTRA_INTENT, confirm));
    Intent started = shadowOf(app).getNextStartedActivity();
    assertEquals("confirm", started.getAction());
    assertTrue((started.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);

    // With no EXTRA_INTENT nothing is started and no toast is shown, so a missing confirmation
    // intent is silently ignored.
    send(status(PackageInstaller.STATUS_PENDING_USER_ACTION));
    assertNull(shadowOf(app).getNextStartedActivity());
    assertEquals(0, ShadowToast.shownToastCount());
  }

  @Test
  public void otherStatusToastsFailureAndKeepsPrefs() {
    send(status(PackageInstaller.STATUS_FAILURE_CONFLICT)
        .putExtra(PackageInstaller.EXTRA_STATUS_MESSAGE, "conflict"));
    assertEquals("Install failed: conflict", ShadowToast.getTextOfLatestToast());
    assertEquals("s", prefs.getString("abi_stamp", null));
    assertEquals("t", prefs.getString("abi_state", null));

    send(status(null));
    // With no status extra the receiver takes the failure branch, and with no status message
    // nothing follows the colon.
    assertEquals("Install failed: ", ShadowToast.getTextOfLatestToast());
  }

  @Test
  public void nullParametersAreNamed() {
    HayDayInstallResultReceiver receiver = new HayDayInstallResultReceiver();
    try {
      receiver.onReceive(null, new Intent());
      fail();
    } catch (NullPointerException e) {
      // Only the end of the message is checked; it must name the method and the parameter that was
      // null.
      assertTrue(e.getMessage().endsWith("onReceive, parameter context"));
    }
    try {
      receiver.onReceive(app, null);
      fail();
    } catch (NullPointerException e) {
      assertTrue(e.getMessage().endsWith("onReceive, parameter intent"));
    }
  }
}
