/*
 * Supplies the firmware folder File from the Application, just as the Companion variant does. The
 * difference is that it calls FirmwareUpdateModule.provideFirmwareFolder as a static member of the
 * module rather than through its Companion. The Application is resolved on each get().
 */
package mobi.lanvilin.device.toolkit_l1.fragments.firmware;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.io.File;

import javax.inject.Provider;

public final class FirmwareUpdateModule_ProvideFirmwareFolderFactory implements Factory<File> {
  private final Provider<Application> applicationProvider;

  public FirmwareUpdateModule_ProvideFirmwareFolderFactory(
      Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public File get() {
    return provideFirmwareFolder(applicationProvider.get());
  }

  public static FirmwareUpdateModule_ProvideFirmwareFolderFactory create(
      Provider<Application> applicationProvider) {
    return new FirmwareUpdateModule_ProvideFirmwareFolderFactory(applicationProvider);
  }

  public static File provideFirmwareFolder(Application application) {
    // If the module returns null, checkNotNullFromProvides throws a NullPointerException instead
    // of handing a null File onward.
    return Preconditions.checkNotNullFromProvides(FirmwareUpdateModule.provideFirmwareFolder(application));
  }
}
