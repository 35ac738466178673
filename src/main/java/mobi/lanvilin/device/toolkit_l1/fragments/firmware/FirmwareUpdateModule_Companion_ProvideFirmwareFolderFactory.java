/*
 * Supplies the firmware folder File by resolving the Application and passing it to
 * FirmwareUpdateModule.Companion.provideFirmwareFolder. get() does this on every call. The static
 * provideFirmwareFolder lets callers that already hold an Application skip the Provider.
 */
package mobi.lanvilin.device.toolkit_l1.fragments.firmware;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.io.File;

import javax.inject.Provider;

public final class FirmwareUpdateModule_Companion_ProvideFirmwareFolderFactory implements Factory<File> {
  private final Provider<Application> applicationProvider;

  public FirmwareUpdateModule_Companion_ProvideFirmwareFolderFactory(
      Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public File get() {
    return provideFirmwareFolder(applicationProvider.get());
  }

  public static FirmwareUpdateModule_Companion_ProvideFirmwareFolderFactory create(
      Provider<Application> applicationProvider) {
    return new FirmwareUpdateModule_Companion_ProvideFirmwareFolderFactory(applicationProvider);
  }

  public static File provideFirmwareFolder(Application application) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // callers of get() never receive a null File.
    return Preconditions.checkNotNullFromProvides(FirmwareUpdateModule.Companion.provideFirmwareFolder(application));
  }
}
