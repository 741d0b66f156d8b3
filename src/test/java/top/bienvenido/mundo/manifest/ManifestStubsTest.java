/*
 * Reads the host package's declared providers and services, creates each one from its class name,
 * and checks that the declared names match the expected sets exactly. Each provider is registered
 * under its declared authority and must be the same instance the content resolver then returns;
 * each service only has to get through create.
 */
package top.bienvenido.mundo.manifest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import android.app.Application;
import android.content.ContentProvider;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.content.pm.ServiceInfo;
import java.util.Set;
import java.util.TreeSet;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ManifestStubsTest {
  @Test
  public void hostCreatesEveryDeclaredProviderAndService() throws Exception {
    Application app = RuntimeEnvironment.getApplication();
    // Without the GET_PROVIDERS and GET_SERVICES flags the providers and services arrays in
    // PackageInfo are not filled in.
    PackageInfo info = app.getPackageManager().getPackageInfo(app.getPackageName(),
        PackageManager.GET_PROVIDERS | PackageManager.GET_SERVICES);
    String prefix = "top.bienvenido.mundo.manifest.";
    Set<String> providers = new TreeSet<>();
    Set<String> services = new TreeSet<>();
    Set<String> expectedProviders = new TreeSet<>();
    Set<String> expectedServices = new TreeSet<>();
    // One service name has no number; the loop then adds numbers 1 to 24, so 24 providers and 25
    // services are expected.
    expectedServices.add(prefix + "MundoService$Companion$STUB");
    for (int i = 1; i <= 24; i++) {
      expectedProviders.add(prefix + "MundoProvider$Companion$STUB" + i);
      expectedServices.add(prefix + "MundoService$Companion$STUB" + i);
    }

    for (ProviderInfo provider : info.providers) {
      providers.add(provider.name);
      ContentProvider created = Robolectric.setupContentProvider(
          Class.forName(provider.name).asSubclass(ContentProvider.class), provider.authority);
      // assertSame rather than assertEquals: the resolver must hand back the very object set up
      // for this authority, not a second instance.
      assertSame(created, app.getContentResolver()
          .acquireContentProviderClient(provider.authority).getLocalContentProvider());
    }
    for (ServiceInfo service : info.services) {
      services.add(service.name);
      assertNotNull(Robolectric.buildService(
          Class.forName(service.name).asSubclass(android.app.Service.class)).create().get());
    }
    // Comparing TreeSets ignores declaration order but fails on a missing name as well as an extra
    // one.
    assertEquals(expectedProviders, providers);
    assertEquals(expectedServices, services);
  }
}
