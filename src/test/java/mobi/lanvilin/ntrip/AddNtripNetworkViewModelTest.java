/*
 * Drives AddNtripNetworkViewModel end to end against a local caster and a fresh ObjectBox store.
 * Host, port, login and password go in through the view model's subjects, and the test waits until
 * the stream list loads. It then picks a mountpoint and checks that save fills the settings
 * LiveData and stores a repository entry. Firebase is reset and initialized first, and the store
 * lives in a temporary directory, so no state carries over from other tests.
 */
package mobi.lanvilin.ntrip;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.google.firebase.FirebaseApp;
import com.google.firebase.FirebaseOptions;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import io.objectbox.BoxStore;
import mobi.lanvilin.device.toolkit_l1.data.boxstore.NtripCasterSettingsBoxRepository;
import mobi.lanvilin.device.toolkit_l1.fragments.ntrip.editadd.AddNtripNetworkViewModel;
import mobi.lanvilin.device.toolkit_l1.model.MyObjectBox;
import mobi.lanvilin.device.toolkit_l1.model.NtripCasterSettings;
import mobi.lanvilin.ntrip.record.StreamSpecificationRecord;
import standin.NtripCasterStandIn;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AddNtripNetworkViewModelTest {

    @Test
    public void offersCasterMountpointsAndSaves() throws Exception {
        final Application app = RuntimeEnvironment.getApplication();
        // Clearing first lets initializeApp create the default app again; without it a default app
        // left by an earlier test in the same JVM would make initialization throw.
        FirebaseApp.clearInstancesForTest();
        FirebaseApp.initializeApp(app, FirebaseOptions.fromResource(app));
        // A new temporary directory means the box starts empty each run; the finally block deletes
        // its files.
        final File dir = Files.createTempDirectory("ntrip-box").toFile();
        final BoxStore boxStore = MyObjectBox.builder().directory(dir).build();
        // Port 0 lets the operating system choose a free port, which getPort reads back for both
        // the client and the assertions.
        try (NtripCasterStandIn caster = new NtripCasterStandIn(0, "user", "secret")
                .addStream("MP1", "Kyiv", "RTCM 3.2", "GPS+GLO", new byte[]{1})
                .addStream("MP2", "Lviv", "RTCM 3.3", "GPS+GAL", new byte[]{2})) {
            final NtripCasterSettingsBoxRepository repository = new NtripCasterSettingsBoxRepository(boxStore);
            final AddNtripNetworkViewModel viewModel = new AddNtripNetworkViewModel.AddNtripNetworkViewModelFactory(app, repository)
                    .create(AddNtripNetworkViewModel.class);

            // The subscriptions are set up before any value is pushed, and the four fields then
            // arrive in order, as if a user typed them.
            viewModel.subscribeTextChanges();
            viewModel.getHostSubject().onNext("localhost");
            viewModel.getPortSubject().onNext(String.valueOf(caster.getPort()));
            viewModel.getLoginSubject().onNext("user");
            viewModel.getPasswordSubject().onNext("secret");

            // Up to 200 rounds of 50 ms, about ten seconds. Each round idles the Robolectric main
            // looper so that work posted to it runs; without this the streams LiveData could stay
            // null.
            for (int i = 0; i < 200 && viewModel.getStreams().getValue() == null; i++) {
                Thread.sleep(50);
                shadowOf(Looper.getMainLooper()).idle();
            }
            // If the wait timed out, getValue is still null and the for-each throws, which fails
            // the test.
            final List<String> mountpoints = new ArrayList<>();
            for (StreamSpecificationRecord stream : viewModel.getStreams().getValue())
                mountpoints.add(stream.getMountpoint());
            assertEquals(Arrays.asList("MP1", "MP2"), mountpoints);
            // A null error means the connection test against the caster succeeded.
            assertNull(viewModel.getTestConnectionError().getValue());

            viewModel.getSelectedItemSubject().onNext("MP2");
            // Choosing a mountpoint is what makes the settings valid once host, port and
            // credentials are set.
            assertTrue(viewModel.getSettingsValid().getValue());
            viewModel.save();
            // The LiveData is read right after save without idling the looper, so the test relies
            // on save setting the value on the calling thread.
            final NtripCasterSettings saved = viewModel.getNtripCasterSettingsLiveData().getValue();
            assertEquals("MP2", saved.getMountpoint());
            assertEquals(caster.getPort(), saved.getPort());
            // The repository lookup checks that the settings were persisted, not only published.
            assertNotNull(repository.findByMountPoint("MP2"));
        } finally {
            // The store is closed first because ObjectBox will not delete the files of an open
            // store.
            boxStore.close();
            boxStore.deleteAllFiles();
        }
    }
}
