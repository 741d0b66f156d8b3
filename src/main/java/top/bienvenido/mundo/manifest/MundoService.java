/*
 * Lets manifest-declared subclasses be created and started; onBind returns null, so a bind request
 * gets no binder.
 */
package top.bienvenido.mundo.manifest;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/**
 * Base of the manifest's service stubs: a started service that allows no binding.
 */
public class MundoService extends Service {
  @Override
  public IBinder onBind(Intent intent) {
    return null;
  }
}
