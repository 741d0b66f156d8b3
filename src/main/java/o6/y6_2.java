package o6;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/**
 * Base of the manifest's service stubs: a started service that allows no binding.
 */
public class y6_2 extends Service {
  @Override
  public IBinder onBind(Intent intent) {
    return null;
  }
}
