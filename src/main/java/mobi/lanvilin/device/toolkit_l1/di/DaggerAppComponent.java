/*
 * Builds the object graph for the application and hands its objects to the App, one activity type
 * and nine fragment or dialog types. The nested Builder takes an App and creates the top-level
 * component, whose initialize wires app-wide singletons once: the App as Application, WifiManager,
 * BoxStore-backed repositories, Firestore and the Firestore-backed repositories. Calling
 * inject(App) gives the App a dispatching injector whose class-keyed map leads to an activity
 * subcomponent, and a fresh one of these is created for each activity injected. That subcomponent
 * caches activity-level objects and in the same way dispatches to a fresh fragment subcomponent
 * per fragment injected. Inner classes read the enclosing components' provider fields directly, so
 * every fragment sees the same app singletons and the same activity-level objects as its activity.
 */
package mobi.lanvilin.device.toolkit_l1.di;

import android.app.Application;
import android.net.wifi.WifiManager;

import com.google.common.collect.ImmutableMap;
import com.google.firebase.firestore.FirebaseFirestore;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import io.objectbox.BoxStore;
import io.reactivex.Observable;

import java.io.File;
import java.util.Map;

import javax.inject.Provider;

import mobi.lanvilin.device.nmea.FieldBEE;
import mobi.lanvilin.device.toolkit_l1.App;
import mobi.lanvilin.device.toolkit_l1.App_MembersInjector;
import mobi.lanvilin.device.toolkit_l1.activities.MainDeviceSettingsActivity;
import mobi.lanvilin.device.toolkit_l1.activities.MainDeviceSettingsActivity_MembersInjector;
import mobi.lanvilin.device.toolkit_l1.data.boxstore.MapPositionBoxRepository;
import mobi.lanvilin.device.toolkit_l1.data.boxstore.NtripCasterSettingsBoxRepository;
import mobi.lanvilin.device.toolkit_l1.data.boxstore.StoredDeviceBoxRepository;
import mobi.lanvilin.device.toolkit_l1.data.boxstore.WifiSettingsBoxRepository;
import mobi.lanvilin.device.toolkit_l1.data.firestore.FirmwareLogsRepository;
import mobi.lanvilin.device.toolkit_l1.data.firestore.FirmwareLogsRepositoryImpl;
import mobi.lanvilin.device.toolkit_l1.data.firestore.FirmwareLogsRepositoryImpl_Factory;
import mobi.lanvilin.device.toolkit_l1.data.firestore.FirmwarePackRepository;
import mobi.lanvilin.device.toolkit_l1.data.firestore.FirmwarePackRepositoryImpl;
import mobi.lanvilin.device.toolkit_l1.data.firestore.FirmwarePackRepositoryImpl_Factory;
import mobi.lanvilin.device.toolkit_l1.data.firestore.WifiConfigLogRepository;
import mobi.lanvilin.device.toolkit_l1.data.firestore.WifiConfigLogRepositoryImpl;
import mobi.lanvilin.device.toolkit_l1.data.firestore.WifiConfigLogRepositoryImpl_Factory;
import mobi.lanvilin.device.toolkit_l1.di.modules.ActivityBindingModule_ContributeMainDeviceSettingsActivity;
import mobi.lanvilin.device.toolkit_l1.di.modules.MainDeviceSettingsActivityModule_ProvideBtAdapterFactory;
import mobi.lanvilin.device.toolkit_l1.di.modules.MainDeviceSettingsActivityModule_ProvideDeviceMonitorFactory;
import mobi.lanvilin.device.toolkit_l1.di.modules.MainDeviceSettingsActivityModule_ProvideFieldBeeObservableFactory;
import mobi.lanvilin.device.toolkit_l1.di.modules.MainDeviceSettingsActivityModule_ProvideRxPermissionsFactory;
import mobi.lanvilin.device.toolkit_l1.di.modules.MainDeviceSettingsActivityModule_ProvideStoredDeviceFactory;
import mobi.lanvilin.device.toolkit_l1.di.modules.MainDeviceSettingsActivityModule_ProvideWifiApManagerFactory;
import mobi.lanvilin.device.toolkit_l1.di.modules.MainFragmentBindingModule_ContributeAddNtripNetworkFragment;
import mobi.lanvilin.device.toolkit_l1.di.modules.MainFragmentBindingModule_ContributeBasePositionFragment;
import mobi.lanvilin.device.toolkit_l1.di.modules.MainFragmentBindingModule_ContributeBeeStationConnectFragment;
import mobi.lanvilin.device.toolkit_l1.di.modules.MainFragmentBindingModule_ContributeCreateStaticPositionDialog;
import mobi.lanvilin.device.toolkit_l1.di.modules.MainFragmentBindingModule_ContributeDefinePositionFragment;
import mobi.lanvilin.device.toolkit_l1.di.modules.MainFragmentBindingModule_ContributeFirmwareUpdateFragment;
import mobi.lanvilin.device.toolkit_l1.di.modules.MainFragmentBindingModule_ContributeMainDeviceSettingsFragment;
import mobi.lanvilin.device.toolkit_l1.di.modules.MainFragmentBindingModule_ContributeNtripConnectFragment;
import mobi.lanvilin.device.toolkit_l1.di.modules.MainFragmentBindingModule_ContributeWifiConnectFragment;
import mobi.lanvilin.device.toolkit_l1.fragments.baseposition.BasePositionFragment;
import mobi.lanvilin.device.toolkit_l1.fragments.baseposition.BasePositionFragment_MembersInjector;
import mobi.lanvilin.device.toolkit_l1.fragments.baseposition.BasePositionModule_ProvideWifiViewModelFactory;
import mobi.lanvilin.device.toolkit_l1.fragments.baseposition.BasePositionViewModel;
import mobi.lanvilin.device.toolkit_l1.fragments.baseposition.BasePositionViewModel_BasePostitionViewModelFactory_Factory;
import mobi.lanvilin.device.toolkit_l1.fragments.baseposition.create.CreateStaticPositionDialog;
import mobi.lanvilin.device.toolkit_l1.fragments.baseposition.create.CreateStaticPositionDialog_MembersInjector;
import mobi.lanvilin.device.toolkit_l1.fragments.baseposition.create.CreateStaticPositionModule_ProvideCreateStaticPositionViewModelFactory;
import mobi.lanvilin.device.toolkit_l1.fragments.baseposition.create.CreateStaticPositionViewModel;
import mobi.lanvilin.device.toolkit_l1.fragments.baseposition.create.CreateStaticPositionViewModel_CreateStaticPositionViewModelFactory_Factory;
import mobi.lanvilin.device.toolkit_l1.fragments.baseposition.define.DefinePositionFragment;
import mobi.lanvilin.device.toolkit_l1.fragments.baseposition.define.DefinePositionFragment_MembersInjector;
import mobi.lanvilin.device.toolkit_l1.fragments.baseposition.define.DefinePositionModule_Companion_ProvideDefinePositionViewModelFactory;
import mobi.lanvilin.device.toolkit_l1.fragments.baseposition.define.DefinePositionViewModel;
import mobi.lanvilin.device.toolkit_l1.fragments.baseposition.define.DefinePositionViewModelFactory;
import mobi.lanvilin.device.toolkit_l1.fragments.baseposition.define.DefinePositionViewModelFactory_Factory;
import mobi.lanvilin.device.toolkit_l1.fragments.basestation.BaseStationConnectFragment;
import mobi.lanvilin.device.toolkit_l1.fragments.basestation.BaseStationConnectFragment_MembersInjector;
import mobi.lanvilin.device.toolkit_l1.fragments.basestation.BaseStationModule_ViewModelModule_ProvideWifiViewModelFactory;
import mobi.lanvilin.device.toolkit_l1.fragments.basestation.BaseStationViewModel;
import mobi.lanvilin.device.toolkit_l1.fragments.basestation.BaseStationViewModel_BeeStationViewModelFactory_Factory;
import mobi.lanvilin.device.toolkit_l1.fragments.firmware.FirmwareUpdateFragment;
import mobi.lanvilin.device.toolkit_l1.fragments.firmware.FirmwareUpdateFragment_MembersInjector;
import mobi.lanvilin.device.toolkit_l1.fragments.firmware.FirmwareUpdateModule_ProvideFirmwareFolderFactory;
import mobi.lanvilin.device.toolkit_l1.fragments.firmware.FirmwareUpdateModule_ProvideFirmwareUpdateViewModelFactory;
import mobi.lanvilin.device.toolkit_l1.fragments.firmware.FirmwareUpdateViewModel;
import mobi.lanvilin.device.toolkit_l1.fragments.firmware.FirmwareUpdateViewModelFactory;
import mobi.lanvilin.device.toolkit_l1.fragments.firmware.FirmwareUpdateViewModelFactory_Factory;
import mobi.lanvilin.device.toolkit_l1.fragments.main.MainDeviceSettingsFragment;
import mobi.lanvilin.device.toolkit_l1.fragments.main.MainDeviceSettingsFragment_MembersInjector;
import mobi.lanvilin.device.toolkit_l1.fragments.main.MainDeviceSettingsModule_ViewModelModule_ProvideMainDeviceSettingsViewModelFactory;
import mobi.lanvilin.device.toolkit_l1.fragments.main.MainDeviceSettingsViewmodel;
import mobi.lanvilin.device.toolkit_l1.fragments.main.MainDeviceSettingsViewmodel_MainDeviceSettingsViewModelFactory_Factory;
import mobi.lanvilin.device.toolkit_l1.fragments.ntrip.connect.NtripConnectFragment;
import mobi.lanvilin.device.toolkit_l1.fragments.ntrip.connect.NtripConnectFragment_MembersInjector;
import mobi.lanvilin.device.toolkit_l1.fragments.ntrip.connect.NtripConnectModule_ViewModelModule_ProvideWifiViewModelFactory;
import mobi.lanvilin.device.toolkit_l1.fragments.ntrip.connect.NtripViewModel;
import mobi.lanvilin.device.toolkit_l1.fragments.ntrip.connect.NtripViewModel_NtripViewModelFactory_Factory;
import mobi.lanvilin.device.toolkit_l1.fragments.ntrip.editadd.AddNtripNetworkFragment;
import mobi.lanvilin.device.toolkit_l1.fragments.ntrip.editadd.AddNtripNetworkFragment_MembersInjector;
import mobi.lanvilin.device.toolkit_l1.fragments.ntrip.editadd.AddNtripNetworkModule_ViewModelModule_ProvideAddNtripNetworkViewModelFactory;
import mobi.lanvilin.device.toolkit_l1.fragments.ntrip.editadd.AddNtripNetworkViewModel;
import mobi.lanvilin.device.toolkit_l1.fragments.ntrip.editadd.AddNtripNetworkViewModel_AddNtripNetworkViewModelFactory_Factory;
import mobi.lanvilin.device.toolkit_l1.fragments.wifi.WiFiConnectFragment;
import mobi.lanvilin.device.toolkit_l1.fragments.wifi.WiFiConnectFragment_MembersInjector;
import mobi.lanvilin.device.toolkit_l1.fragments.wifi.WifiConnectModule_ProvideWifiViewModelFactory;
import mobi.lanvilin.device.toolkit_l1.fragments.wifi.WifiViewModel;
import mobi.lanvilin.device.toolkit_l1.fragments.wifi.WifiViewModel_WifiViewModelFactory_Factory;
import mobi.lanvilin.device.toolkit_l1.model.ActivityDeviceProvider;
import mobi.lanvilin.device.toolkit_l1.model.StoredDevice;
import mobi.lanvilin.device.toolkit_l1.utils.WifiApManager;
import mobi.lanvilin.device.toolkit_l1.viewmodel.BtAdapter;
import mobi.lanvilin.device.toolkit_l1.viewmodel.fieldbee.DeviceMonitor;

public final class DaggerAppComponent implements AppComponent {
  /**
   * Backing store for the four box repositories below. It is memoized, so the store is built once
   * per component on the first get() and then reused.
   */
  private Provider<BoxStore> provideBoxStoreProvider;

  /**
   * Repository for Wi-Fi settings kept in the BoxStore. Its only consumer is the Wi-Fi view-model
   * factory, which gets the same instance each time.
   */
  private Provider<WifiSettingsBoxRepository> provideWifiSettingsRepositoryProvider;

  /**
   * Stored-device repository, shared by the Wi-Fi, NTRIP and base-station view-model factories.
   */
  private Provider<StoredDeviceBoxRepository> provideStoredDeviceRepositoryProvider;

  /**
   * One WifiManager derived from the App. It is injected straight into WiFiConnectFragment rather
   * than passed through a view model.
   */
  private Provider<WifiManager> provideWifiManagerProvider;

  /**
   * Returns the exact App given to the Builder on every get(). Every binding that needs the
   * application starts from this provider.
   */
  private Provider<App> applicationProvider;

  /**
   * The same App, typed as Application. This is the type the view-model factories and the firmware
   * folder provider ask for.
   */
  private Provider<Application> provideApplicationProvider;

  /**
   * One FirebaseFirestore for the whole component. It is fed to all three Firestore-backed
   * repository implementations.
   */
  private Provider<FirebaseFirestore> provideFirebaseFirestoreProvider;

  /**
   * Unscoped, so each get() would build a new implementation. Consumers receive the memoized
   * interface binding below instead.
   */
  private Provider<WifiConfigLogRepositoryImpl> wifiConfigLogRepositoryImplProvider;

  /**
   * Interface-typed, memoized view of the implementation provider. Every view model that takes a
   * Wi-Fi configuration log repository shares this one instance.
   */
  private Provider<WifiConfigLogRepository> bindWifiConfigLogRepositoryProvider;

  /**
   * NTRIP caster settings repository, shared by the NTRIP connect, add-network and base-station
   * view-model factories.
   */
  private Provider<NtripCasterSettingsBoxRepository> provideNtripCasterSettingsRepositoryProvider;

  /**
   * Map position repository, shared by the base-position and define-position view-model factories.
   */
  private Provider<MapPositionBoxRepository> provideMapPositionRepositoryProvider;

  /**
   * Not memoized: each get() returns a new factory, and each create() on it builds a new activity
   * subcomponent. As a result, activity-level objects live once per injected activity rather than
   * once per app.
   */
  private Provider<ActivityBindingModule_ContributeMainDeviceSettingsActivity.MainDeviceSettingsActivitySubcomponent.Factory> mainDeviceSettingsActivitySubcomponentFactoryProvider;

  /**
   * Unscoped implementation provider. The firmware view-model factory receives the memoized
   * interface binding that follows, never this field directly.
   */
  private Provider<FirmwarePackRepositoryImpl> firmwarePackRepositoryImplProvider;

  /**
   * Single FirmwarePackRepository for the component, built on first use.
   */
  private Provider<FirmwarePackRepository> bindFirmwarePackRepositoryProvider;

  /**
   * Unscoped implementation provider, wrapped by the memoized binding below in the same way as the
   * firmware pack one.
   */
  private Provider<FirmwareLogsRepositoryImpl> firmwareLogsRepositoryImplProvider;

  /**
   * Single FirmwareLogsRepository for the component, built on first use.
   */
  private Provider<FirmwareLogsRepository> bindFirmwareLogsRepositoryProvider;

  /**
   * Private, so instances come only from Builder.build, which has already rejected a missing or
   * null App.
   */
  private DaggerAppComponent(App application) {

    // Runs before the constructor returns, so no provider field is ever read while still null.
    initialize(application);

  }

  /**
   * Callers set application(...) on the returned builder and then call build().
   */
  public static AppComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Class-keyed injector factories visible at app level. Only MainDeviceSettingsActivity has an
   * entry, so the dispatching injector finds no factory for any other class and rejects it.
   */
  private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(
      ) {
    // The raw Provider cast widens the specific subcomponent factory type to the map's value type.
    // The cast is unchecked and relies on the subcomponent factory being usable as an
    // AndroidInjector.Factory.
    return ImmutableMap.<Class<?>, Provider<AndroidInjector.Factory<?>>>of(MainDeviceSettingsActivity.class, (Provider) mainDeviceSettingsActivitySubcomponentFactoryProvider);
  }

  /**
   * Builds a new DispatchingAndroidInjector on each call. The empty second map means there are no
   * string-keyed factories, so lookups rest only on the class map.
   */
  private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
    return DispatchingAndroidInjector_Factory.newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.of());
  }

  /**
   * Fills every provider field without creating any object; objects are built only on the first
   * get(). Each factory's create() captures the field values it is passed at that moment. For
   * example, the repositories must be created after provideBoxStoreProvider and the
   * Firestore-backed bindings after provideFirebaseFirestoreProvider, or they would receive null.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final App application) {
    // Anonymous provider that returns a new factory on every call. It reads no other field, so its
    // place at the top carries no ordering rule. The factory reads outer fields only when create()
    // runs, which is after initialize has finished.
    this.mainDeviceSettingsActivitySubcomponentFactoryProvider = new Provider<ActivityBindingModule_ContributeMainDeviceSettingsActivity.MainDeviceSettingsActivitySubcomponent.Factory>() {
      @Override
      public ActivityBindingModule_ContributeMainDeviceSettingsActivity.MainDeviceSettingsActivitySubcomponent.Factory get() {
        return new MainDeviceSettingsActivitySubcomponentFactory();
      }
    };
    // Wraps the caller's App so that module factories can take it as a Provider. InstanceFactory
    // hands back this same object on every get().
    this.applicationProvider = InstanceFactory.create(application);
    // WifiManager built from the App on the first get() and reused afterwards, because DoubleCheck
    // memoizes it.
    this.provideWifiManagerProvider = DoubleCheck.provider(AppModule_AppStaticModule_ProvideWifiManagerFactory.create(applicationProvider));
    // The unchecked raw cast reuses the App provider as a Provider<Application>. DoubleCheck adds
    // caching over a provider that already returns one object, so every caller gets the App
    // itself.
    this.provideApplicationProvider = DoubleCheck.provider((Provider) applicationProvider);
    // BoxStore built from the App once. The four repository providers that follow capture this
    // field, so it must be assigned before them.
    this.provideBoxStoreProvider = DoubleCheck.provider(AppModule_AppStaticModule_ProvideBoxStoreFactory.create(applicationProvider));
    // This repository and the stored-device one on the next line share the single BoxStore from
    // provideBoxStoreProvider.
    this.provideWifiSettingsRepositoryProvider = DoubleCheck.provider(DataModule_RepositoryProvider_ProvideWifiSettingsRepositoryFactory.create(provideBoxStoreProvider));
    this.provideStoredDeviceRepositoryProvider = DoubleCheck.provider(DataModule_RepositoryProvider_ProvideStoredDeviceRepositoryFactory.create(provideBoxStoreProvider));
    // Firestore takes no input from the graph. It is memoized so the three repository
    // implementations below share one instance.
    this.provideFirebaseFirestoreProvider = DoubleCheck.provider(AppModule_AppStaticModule_ProvideFirebaseFirestoreFactory.create());
    // The plain implementation factory is set first and the memoized interface binding second.
    // Swapping the two lines would hand DoubleCheck a field that is still null.
    this.wifiConfigLogRepositoryImplProvider = WifiConfigLogRepositoryImpl_Factory.create(provideFirebaseFirestoreProvider);
    this.bindWifiConfigLogRepositoryProvider = DoubleCheck.provider((Provider) wifiConfigLogRepositoryImplProvider);
    // Two more BoxStore-backed repositories. Both read provideBoxStoreProvider, which was assigned
    // above.
    this.provideNtripCasterSettingsRepositoryProvider = DoubleCheck.provider(DataModule_RepositoryProvider_ProvideNtripCasterSettingsRepositoryFactory.create(provideBoxStoreProvider));
    this.provideMapPositionRepositoryProvider = DoubleCheck.provider(DataModule_RepositoryProvider_ProvideMapPositionRepositoryFactory.create(provideBoxStoreProvider));
    // Same two-step pattern as the Wi-Fi log repository: an unscoped implementation factory, then
    // a memoized interface binding made with an unchecked raw cast.
    this.firmwarePackRepositoryImplProvider = FirmwarePackRepositoryImpl_Factory.create(provideFirebaseFirestoreProvider);
    this.bindFirmwarePackRepositoryProvider = DoubleCheck.provider((Provider) firmwarePackRepositoryImplProvider);
    // The firmware logs repository follows the same pattern. The memoized wrapper must come after
    // the implementation factory it wraps.
    this.firmwareLogsRepositoryImplProvider = FirmwareLogsRepositoryImpl_Factory.create(provideFirebaseFirestoreProvider);
    this.bindFirmwareLogsRepositoryProvider = DoubleCheck.provider((Provider) firmwareLogsRepositoryImplProvider);
  }

  /**
   * Public injection entry point for the App. It gives the App its dispatching injector.
   */
  @Override
  public void inject(App app) {
    injectApp(app);
  }

  /**
   * Sets only the dispatching injector on the App. A new DispatchingAndroidInjector is built on
   * each call, but the factory providers inside it are the component's shared fields.
   */
  private App injectApp(App instance) {
    App_MembersInjector.injectDispatchingInjector(instance, dispatchingAndroidInjectorOfObject());
    return instance;
  }

  /**
   * The App's dispatching injector calls this with the activity being injected. Each create()
   * yields a separate subcomponent holding its own cached activity-level objects.
   */
  private final class MainDeviceSettingsActivitySubcomponentFactory implements ActivityBindingModule_ContributeMainDeviceSettingsActivity.MainDeviceSettingsActivitySubcomponent.Factory {
    @Override
    public ActivityBindingModule_ContributeMainDeviceSettingsActivity.MainDeviceSettingsActivitySubcomponent create(
        MainDeviceSettingsActivity instance) {
      // Rejects a null activity with a NullPointerException before any provider can wrap it.
      Preconditions.checkNotNull(instance);
      return new MainDeviceSettingsActivitySubcomponentImpl(instance);
    }
  }

  /**
   * Per-activity graph. Fields set in initialize cache objects derived from the activity. The
   * nested fragment subcomponents are inner classes that read these fields and the outer
   * component's fields, so every fragment injected through one activity subcomponent shares its
   * device monitor, stored device and similar objects.
   */
  private final class MainDeviceSettingsActivitySubcomponentImpl implements ActivityBindingModule_ContributeMainDeviceSettingsActivity.MainDeviceSettingsActivitySubcomponent {
    /**
     * Built once per subcomponent. Its only consumer is the activity itself, which receives it
     * during injection.
     */
    private Provider<BtAdapter> provideBtAdapterProvider;

    /**
     * Wi-Fi access-point helper derived from the activity. WiFiConnectFragment is its only
     * consumer.
     */
    private Provider<WifiApManager> provideWifiApManagerProvider;

    /**
     * Stored device obtained from the activity. It is an input to most of the fragment view-model
     * factories.
     */
    private Provider<StoredDevice> provideStoredDeviceProvider;

    /**
     * One device monitor per activity subcomponent. Every fragment view-model factory receives it
     * except the add-network and create-static-position factories.
     */
    private Provider<DeviceMonitor> provideDeviceMonitorProvider;

    /**
     * RxPermissions derived from the activity. It is injected into WiFiConnectFragment and
     * BasePositionFragment, and both get the same instance.
     */
    private Provider<RxPermissions> provideRxPermissionsProvider;

    /**
     * One FieldBEE Observable per activity subcomponent. The main settings, base-position and
     * define-position view-model factories all receive this same stream object.
     */
    private Provider<Observable<FieldBEE>> provideFieldBeeObservableProvider;

    /**
     * The activity object itself, served as an ActivityDeviceProvider. It is injected into
     * FirmwareUpdateFragment and passed to that fragment's view-model factory.
     */
    private Provider<ActivityDeviceProvider> provideActivityDeviceProvider;

    /**
     * Nine fragment and dialog factory providers follow. As with the activity, each get() returns
     * a new factory and each create() builds a new subcomponent, so fragment-level view models are
     * cached per injected fragment, not per activity.
     */
    private Provider<MainFragmentBindingModule_ContributeWifiConnectFragment.WiFiConnectFragmentSubcomponent.Factory> wiFiConnectFragmentSubcomponentFactoryProvider;

    private Provider<MainFragmentBindingModule_ContributeNtripConnectFragment.NtripConnectFragmentSubcomponent.Factory> ntripConnectFragmentSubcomponentFactoryProvider;

    private Provider<MainFragmentBindingModule_ContributeBeeStationConnectFragment.BaseStationConnectFragmentSubcomponent.Factory> baseStationConnectFragmentSubcomponentFactoryProvider;

    private Provider<MainFragmentBindingModule_ContributeAddNtripNetworkFragment.AddNtripNetworkFragmentSubcomponent.Factory> addNtripNetworkFragmentSubcomponentFactoryProvider;

    private Provider<MainFragmentBindingModule_ContributeMainDeviceSettingsFragment.MainDeviceSettingsFragmentSubcomponent.Factory> mainDeviceSettingsFragmentSubcomponentFactoryProvider;

    private Provider<MainFragmentBindingModule_ContributeBasePositionFragment.BasePositionFragmentSubcomponent.Factory> basePositionFragmentSubcomponentFactoryProvider;

    private Provider<MainFragmentBindingModule_ContributeFirmwareUpdateFragment.FirmwareUpdateFragmentSubcomponent.Factory> firmwareUpdateFragmentSubcomponentFactoryProvider;

    private Provider<MainFragmentBindingModule_ContributeCreateStaticPositionDialog.CreateStaticPositionDialogSubcomponent.Factory> createStaticPositionDialogSubcomponentFactoryProvider;

    private Provider<MainFragmentBindingModule_ContributeDefinePositionFragment.DefinePositionFragmentSubcomponent.Factory> definePositionFragmentSubcomponentFactoryProvider;

    /**
     * Calls initialize at once, so every field is set before the factory hands the subcomponent to
     * the dispatcher.
     */
    private MainDeviceSettingsActivitySubcomponentImpl(MainDeviceSettingsActivity activity) {

      initialize(activity);

    }

    /**
     * Ten entries: the activity plus nine fragment or dialog types, matching the expected size.
     * The activity entry points at the outer component's factory provider, so this injector can
     * still handle the activity class. ImmutableMap's builder rejects duplicate keys when it
     * builds.
     */
    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(
        ) {
      return ImmutableMap.<Class<?>, Provider<AndroidInjector.Factory<?>>>builderWithExpectedSize(10).put(MainDeviceSettingsActivity.class, (Provider) mainDeviceSettingsActivitySubcomponentFactoryProvider).put(WiFiConnectFragment.class, (Provider) wiFiConnectFragmentSubcomponentFactoryProvider).put(NtripConnectFragment.class, (Provider) ntripConnectFragmentSubcomponentFactoryProvider).put(BaseStationConnectFragment.class, (Provider) baseStationConnectFragmentSubcomponentFactoryProvider).put(AddNtripNetworkFragment.class, (Provider) addNtripNetworkFragmentSubcomponentFactoryProvider).put(MainDeviceSettingsFragment.class, (Provider) mainDeviceSettingsFragmentSubcomponentFactoryProvider).put(BasePositionFragment.class, (Provider) basePositionFragmentSubcomponentFactoryProvider).put(FirmwareUpdateFragment.class, (Provider) firmwareUpdateFragmentSubcomponentFactoryProvider).put(CreateStaticPositionDialog.class, (Provider) createStaticPositionDialogSubcomponentFactoryProvider).put(DefinePositionFragment.class, (Provider) definePositionFragmentSubcomponentFactoryProvider).build();
    }

    /**
     * Builds a new dispatching injector on each call, and the activity receives it as its fragment
     * injector. Only a fragment whose class has an entry in the map above can be injected through
     * it.
     */
    private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
      return DispatchingAndroidInjector_Factory.newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.of());
    }

    /**
     * The fragment factory providers come first and take no inputs. The activity-level providers
     * after them all wrap the same local instanceFactory, so that local must exist before they are
     * created. No module factory runs here; each runs on the first get() of its DoubleCheck
     * wrapper.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final MainDeviceSettingsActivity activity) {
      // Each anonymous provider below, including this one, creates its factory lazily. Those
      // factories read this subcomponent's fields only when a fragment is injected, by which time
      // initialize has completed.
      this.wiFiConnectFragmentSubcomponentFactoryProvider = new Provider<MainFragmentBindingModule_ContributeWifiConnectFragment.WiFiConnectFragmentSubcomponent.Factory>() {
        @Override
        public MainFragmentBindingModule_ContributeWifiConnectFragment.WiFiConnectFragmentSubcomponent.Factory get() {
          return new WiFiConnectFragmentSubcomponentFactory();
        }
      };
      this.ntripConnectFragmentSubcomponentFactoryProvider = new Provider<MainFragmentBindingModule_ContributeNtripConnectFragment.NtripConnectFragmentSubcomponent.Factory>() {
        @Override
        public MainFragmentBindingModule_ContributeNtripConnectFragment.NtripConnectFragmentSubcomponent.Factory get() {
          return new NtripConnectFragmentSubcomponentFactory();
        }
      };
      this.baseStationConnectFragmentSubcomponentFactoryProvider = new Provider<MainFragmentBindingModule_ContributeBeeStationConnectFragment.BaseStationConnectFragmentSubcomponent.Factory>() {
        @Override
        public MainFragmentBindingModule_ContributeBeeStationConnectFragment.BaseStationConnectFragmentSubcomponent.Factory get() {
          return new BaseStationConnectFragmentSubcomponentFactory();
        }
      };
      this.addNtripNetworkFragmentSubcomponentFactoryProvider = new Provider<MainFragmentBindingModule_ContributeAddNtripNetworkFragment.AddNtripNetworkFragmentSubcomponent.Factory>() {
        @Override
        public MainFragmentBindingModule_ContributeAddNtripNetworkFragment.AddNtripNetworkFragmentSubcomponent.Factory get() {
          return new AddNtripNetworkFragmentSubcomponentFactory();
        }
      };
      this.mainDeviceSettingsFragmentSubcomponentFactoryProvider = new Provider<MainFragmentBindingModule_ContributeMainDeviceSettingsFragment.MainDeviceSettingsFragmentSubcomponent.Factory>() {
        @Override
        public MainFragmentBindingModule_ContributeMainDeviceSettingsFragment.MainDeviceSettingsFragmentSubcomponent.Factory get() {
          return new MainDeviceSettingsFragmentSubcomponentFactory();
        }
      };
      this.basePositionFragmentSubcomponentFactoryProvider = new Provider<MainFragmentBindingModule_ContributeBasePositionFragment.BasePositionFragmentSubcomponent.Factory>() {
        @Override
        public MainFragmentBindingModule_ContributeBasePositionFragment.BasePositionFragmentSubcomponent.Factory get() {
          return new BasePositionFragmentSubcomponentFactory();
        }
      };
      this.firmwareUpdateFragmentSubcomponentFactoryProvider = new Provider<MainFragmentBindingModule_ContributeFirmwareUpdateFragment.FirmwareUpdateFragmentSubcomponent.Factory>() {
        @Override
        public MainFragmentBindingModule_ContributeFirmwareUpdateFragment.FirmwareUpdateFragmentSubcomponent.Factory get() {
          return new FirmwareUpdateFragmentSubcomponentFactory();
        }
      };
      this.createStaticPositionDialogSubcomponentFactoryProvider = new Provider<MainFragmentBindingModule_ContributeCreateStaticPositionDialog.CreateStaticPositionDialogSubcomponent.Factory>() {
        @Override
        public MainFragmentBindingModule_ContributeCreateStaticPositionDialog.CreateStaticPositionDialogSubcomponent.Factory get() {
          return new CreateStaticPositionDialogSubcomponentFactory();
        }
      };
      this.definePositionFragmentSubcomponentFactoryProvider = new Provider<MainFragmentBindingModule_ContributeDefinePositionFragment.DefinePositionFragmentSubcomponent.Factory>() {
        @Override
        public MainFragmentBindingModule_ContributeDefinePositionFragment.DefinePositionFragmentSubcomponent.Factory get() {
          return new DefinePositionFragmentSubcomponentFactory();
        }
      };
      // Provider that always returns this subcomponent's activity. Every activity-level binding
      // below reads from it.
      Provider<MainDeviceSettingsActivity> instanceFactory = InstanceFactory.create(activity);
      // Each activity-level object is built once per subcomponent, on its first get(). It is then
      // reused by the activity and by all fragment subcomponents nested in this one.
      this.provideBtAdapterProvider = DoubleCheck.provider(MainDeviceSettingsActivityModule_ProvideBtAdapterFactory.create(instanceFactory));
      this.provideWifiApManagerProvider = DoubleCheck.provider(MainDeviceSettingsActivityModule_ProvideWifiApManagerFactory.create(instanceFactory));
      this.provideStoredDeviceProvider = DoubleCheck.provider(MainDeviceSettingsActivityModule_ProvideStoredDeviceFactory.create(instanceFactory));
      this.provideDeviceMonitorProvider = DoubleCheck.provider(MainDeviceSettingsActivityModule_ProvideDeviceMonitorFactory.create(instanceFactory));
      this.provideRxPermissionsProvider = DoubleCheck.provider(MainDeviceSettingsActivityModule_ProvideRxPermissionsFactory.create(instanceFactory));
      this.provideFieldBeeObservableProvider = DoubleCheck.provider(MainDeviceSettingsActivityModule_ProvideFieldBeeObservableFactory.create(instanceFactory));
      // Unchecked raw cast: the activity instance itself is served as the ActivityDeviceProvider.
      // FirmwareUpdateFragment and its view-model factory therefore both get the activity object.
      this.provideActivityDeviceProvider = DoubleCheck.provider((Provider) instanceFactory);
    }

    /**
     * Called by the App's dispatching injector for the activity this subcomponent was created
     * with.
     */
    @Override
    public void inject(MainDeviceSettingsActivity activity) {
      injectMainDeviceSettingsActivity(activity);
    }

    /**
     * Sets the fragment injector first and the BtAdapter second. The get() here is what first
     * builds the BtAdapter for this subcomponent.
     */
    private MainDeviceSettingsActivity injectMainDeviceSettingsActivity(
        MainDeviceSettingsActivity instance) {
      MainDeviceSettingsActivity_MembersInjector.injectFragmentInjector(instance, dispatchingAndroidInjectorOfObject());
      MainDeviceSettingsActivity_MembersInjector.injectBtAdapter(instance, provideBtAdapterProvider.get());
      return instance;
    }

    /**
     * Created each time the activity's dispatcher injects a WiFiConnectFragment. As an inner class
     * it can reach this activity subcomponent's fields.
     */
    private final class WiFiConnectFragmentSubcomponentFactory implements MainFragmentBindingModule_ContributeWifiConnectFragment.WiFiConnectFragmentSubcomponent.Factory {
      @Override
      public MainFragmentBindingModule_ContributeWifiConnectFragment.WiFiConnectFragmentSubcomponent create(
          WiFiConnectFragment instance) {
        // A null fragment fails here with a NullPointerException rather than later inside a
        // provider.
        Preconditions.checkNotNull(instance);
        return new WiFiConnectFragmentSubcomponentImpl(instance);
      }
    }

    /**
     * Wires the Wi-Fi view model from app-level repositories and activity-level device objects.
     * Each instance caches exactly one WifiViewModel.
     */
    private final class WiFiConnectFragmentSubcomponentImpl implements MainFragmentBindingModule_ContributeWifiConnectFragment.WiFiConnectFragmentSubcomponent {
      private Provider<WifiViewModel.WifiViewModelFactory> wifiViewModelFactoryProvider;

      private Provider<WiFiConnectFragment> fragmentProvider;

      private Provider<WifiViewModel> provideWifiViewModelProvider;

      private WiFiConnectFragmentSubcomponentImpl(WiFiConnectFragment fragment) {

        initialize(fragment);

      }

      /**
       * fragmentProvider is set first because the view-model provider captures it. The factory
       * provider is unscoped, but the DoubleCheck wrapper means the module method, and through it
       * the factory, runs only once per subcomponent.
       */
      @SuppressWarnings("unchecked")
      private void initialize(final WiFiConnectFragment fragment) {
        this.fragmentProvider = InstanceFactory.create(fragment);
        // Six inputs from two levels. The Application, the Wi-Fi settings and stored-device
        // repositories and the Wi-Fi log repository come from the app component. The stored device
        // and the device monitor come from the activity subcomponent.
        this.wifiViewModelFactoryProvider = WifiViewModel_WifiViewModelFactory_Factory.create(provideApplicationProvider, provideStoredDeviceProvider, provideDeviceMonitorProvider, provideWifiSettingsRepositoryProvider, provideStoredDeviceRepositoryProvider, bindWifiConfigLogRepositoryProvider);
        this.provideWifiViewModelProvider = DoubleCheck.provider(WifiConnectModule_ProvideWifiViewModelFactory.create(fragmentProvider, wifiViewModelFactoryProvider));
      }

      @Override
      public void inject(WiFiConnectFragment fragment) {
        injectWiFiConnectFragment(fragment);
      }

      /**
       * Four members are injected. WifiManager is app-wide, the access-point manager and
       * RxPermissions belong to the activity, and the view model belongs only to this fragment
       * subcomponent.
       */
      private WiFiConnectFragment injectWiFiConnectFragment(WiFiConnectFragment instance) {
        WiFiConnectFragment_MembersInjector.injectWifiManager(instance, provideWifiManagerProvider.get());
        WiFiConnectFragment_MembersInjector.injectWifiApManager(instance, provideWifiApManagerProvider.get());
        WiFiConnectFragment_MembersInjector.injectWifiViewModel(instance, provideWifiViewModelProvider.get());
        WiFiConnectFragment_MembersInjector.injectRxPermissions(instance, provideRxPermissionsProvider.get());
        return instance;
      }
    }

    /**
     * One factory per get() of the NTRIP connect factory provider. Each create() builds an
     * independent fragment subcomponent.
     */
    private final class NtripConnectFragmentSubcomponentFactory implements MainFragmentBindingModule_ContributeNtripConnectFragment.NtripConnectFragmentSubcomponent.Factory {
      @Override
      public MainFragmentBindingModule_ContributeNtripConnectFragment.NtripConnectFragmentSubcomponent create(
          NtripConnectFragment instance) {
        Preconditions.checkNotNull(instance);
        return new NtripConnectFragmentSubcomponentImpl(instance);
      }
    }

    /**
     * Caches one NtripViewModel per injected NtripConnectFragment. Device objects come from the
     * enclosing activity subcomponent.
     */
    private final class NtripConnectFragmentSubcomponentImpl implements MainFragmentBindingModule_ContributeNtripConnectFragment.NtripConnectFragmentSubcomponent {
      private Provider<NtripViewModel.NtripViewModelFactory> ntripViewModelFactoryProvider;

      private Provider<NtripConnectFragment> fragmentProvider;

      /**
       * Yields this fragment's NtripViewModel. It is built once on the first get() and reused
       * afterwards.
       */
      private Provider<NtripViewModel> provideWifiViewModelProvider;

      private NtripConnectFragmentSubcomponentImpl(NtripConnectFragment fragment) {

        initialize(fragment);

      }

      @SuppressWarnings("unchecked")
      private void initialize(final NtripConnectFragment fragment) {
        // The fragment must be wrapped before the view-model provider below, which captures
        // fragmentProvider.
        this.fragmentProvider = InstanceFactory.create(fragment);
        // Same inputs as the Wi-Fi factory, except that the NTRIP caster settings repository
        // replaces the Wi-Fi settings repository.
        this.ntripViewModelFactoryProvider = NtripViewModel_NtripViewModelFactory_Factory.create(provideApplicationProvider, provideStoredDeviceProvider, provideDeviceMonitorProvider, provideNtripCasterSettingsRepositoryProvider, provideStoredDeviceRepositoryProvider, bindWifiConfigLogRepositoryProvider);
        this.provideWifiViewModelProvider = DoubleCheck.provider(NtripConnectModule_ViewModelModule_ProvideWifiViewModelFactory.create(fragmentProvider, ntripViewModelFactoryProvider));
      }

      @Override
      public void inject(NtripConnectFragment fragment) {
        injectNtripConnectFragment(fragment);
      }

      /**
       * Only the view model is injected. Its first get() here runs the module method with the
       * fragment and the factory.
       */
      private NtripConnectFragment injectNtripConnectFragment(NtripConnectFragment instance) {
        NtripConnectFragment_MembersInjector.injectNtripViewModel(instance, provideWifiViewModelProvider.get());
        return instance;
      }
    }

    /**
     * Builds a new base-station subcomponent for each BaseStationConnectFragment passed to
     * create().
     */
    private final class BaseStationConnectFragmentSubcomponentFactory implements MainFragmentBindingModule_ContributeBeeStationConnectFragment.BaseStationConnectFragmentSubcomponent.Factory {
      @Override
      public MainFragmentBindingModule_ContributeBeeStationConnectFragment.BaseStationConnectFragmentSubcomponent create(
          BaseStationConnectFragment instance) {
        Preconditions.checkNotNull(instance);
        return new BaseStationConnectFragmentSubcomponentImpl(instance);
      }
    }

    /**
     * Caches one BaseStationViewModel per injected BaseStationConnectFragment.
     */
    private final class BaseStationConnectFragmentSubcomponentImpl implements MainFragmentBindingModule_ContributeBeeStationConnectFragment.BaseStationConnectFragmentSubcomponent {
      private Provider<BaseStationViewModel.BeeStationViewModelFactory> beeStationViewModelFactoryProvider;

      private Provider<BaseStationConnectFragment> fragmentProvider;

      /**
       * Yields this fragment's BaseStationViewModel. It is built once and reused.
       */
      private Provider<BaseStationViewModel> provideWifiViewModelProvider;

      private BaseStationConnectFragmentSubcomponentImpl(BaseStationConnectFragment fragment) {

        initialize(fragment);

      }

      @SuppressWarnings("unchecked")
      private void initialize(final BaseStationConnectFragment fragment) {
        this.fragmentProvider = InstanceFactory.create(fragment);
        // Same six inputs as the NTRIP connect factory: the caster settings repository, the
        // stored-device and Wi-Fi log repositories, the Application, the stored device and the
        // device monitor.
        this.beeStationViewModelFactoryProvider = BaseStationViewModel_BeeStationViewModelFactory_Factory.create(provideApplicationProvider, provideStoredDeviceProvider, provideDeviceMonitorProvider, provideNtripCasterSettingsRepositoryProvider, provideStoredDeviceRepositoryProvider, bindWifiConfigLogRepositoryProvider);
        this.provideWifiViewModelProvider = DoubleCheck.provider(BaseStationModule_ViewModelModule_ProvideWifiViewModelFactory.create(fragmentProvider, beeStationViewModelFactoryProvider));
      }

      @Override
      public void inject(BaseStationConnectFragment fragment) {
        injectBaseStationConnectFragment(fragment);
      }

      /**
       * Injects the single view model. The first call builds it, and later calls through the same
       * subcomponent return the cached one.
       */
      private BaseStationConnectFragment injectBaseStationConnectFragment(
          BaseStationConnectFragment instance) {
        BaseStationConnectFragment_MembersInjector.injectBaseStationViewModel(instance, provideWifiViewModelProvider.get());
        return instance;
      }
    }

    /**
     * Creates an add-network subcomponent for each AddNtripNetworkFragment passed in.
     */
    private final class AddNtripNetworkFragmentSubcomponentFactory implements MainFragmentBindingModule_ContributeAddNtripNetworkFragment.AddNtripNetworkFragmentSubcomponent.Factory {
      @Override
      public MainFragmentBindingModule_ContributeAddNtripNetworkFragment.AddNtripNetworkFragmentSubcomponent create(
          AddNtripNetworkFragment instance) {
        Preconditions.checkNotNull(instance);
        return new AddNtripNetworkFragmentSubcomponentImpl(instance);
      }
    }

    /**
     * Caches one AddNtripNetworkViewModel per injected fragment.
     */
    private final class AddNtripNetworkFragmentSubcomponentImpl implements MainFragmentBindingModule_ContributeAddNtripNetworkFragment.AddNtripNetworkFragmentSubcomponent {
      private Provider<AddNtripNetworkViewModel.AddNtripNetworkViewModelFactory> addNtripNetworkViewModelFactoryProvider;

      private Provider<AddNtripNetworkFragment> fragmentProvider;

      private Provider<AddNtripNetworkViewModel> provideAddNtripNetworkViewModelProvider;

      private AddNtripNetworkFragmentSubcomponentImpl(AddNtripNetworkFragment fragment) {

        initialize(fragment);

      }

      @SuppressWarnings("unchecked")
      private void initialize(final AddNtripNetworkFragment fragment) {
        this.fragmentProvider = InstanceFactory.create(fragment);
        // Needs only the Application and the NTRIP caster settings repository. It takes no
        // activity-level binding.
        this.addNtripNetworkViewModelFactoryProvider = AddNtripNetworkViewModel_AddNtripNetworkViewModelFactory_Factory.create(provideApplicationProvider, provideNtripCasterSettingsRepositoryProvider);
        this.provideAddNtripNetworkViewModelProvider = DoubleCheck.provider(AddNtripNetworkModule_ViewModelModule_ProvideAddNtripNetworkViewModelFactory.create(fragmentProvider, addNtripNetworkViewModelFactoryProvider));
      }

      @Override
      public void inject(AddNtripNetworkFragment fragment) {
        injectAddNtripNetworkFragment(fragment);
      }

      /**
       * Hands the fragment its view model. The view model is created on this first get() from the
       * fragment and the factory.
       */
      private AddNtripNetworkFragment injectAddNtripNetworkFragment(
          AddNtripNetworkFragment instance) {
        AddNtripNetworkFragment_MembersInjector.injectViewModel(instance, provideAddNtripNetworkViewModelProvider.get());
        return instance;
      }
    }

    /**
     * Creates a main-settings subcomponent for each MainDeviceSettingsFragment passed in.
     */
    private final class MainDeviceSettingsFragmentSubcomponentFactory implements MainFragmentBindingModule_ContributeMainDeviceSettingsFragment.MainDeviceSettingsFragmentSubcomponent.Factory {
      @Override
      public MainFragmentBindingModule_ContributeMainDeviceSettingsFragment.MainDeviceSettingsFragmentSubcomponent create(
          MainDeviceSettingsFragment instance) {
        Preconditions.checkNotNull(instance);
        return new MainDeviceSettingsFragmentSubcomponentImpl(instance);
      }
    }

    /**
     * Caches one MainDeviceSettingsViewmodel per injected fragment.
     */
    private final class MainDeviceSettingsFragmentSubcomponentImpl implements MainFragmentBindingModule_ContributeMainDeviceSettingsFragment.MainDeviceSettingsFragmentSubcomponent {
      private Provider<MainDeviceSettingsViewmodel.MainDeviceSettingsViewModelFactory> mainDeviceSettingsViewModelFactoryProvider;

      private Provider<MainDeviceSettingsFragment> fragmentProvider;

      private Provider<MainDeviceSettingsViewmodel> provideMainDeviceSettingsViewModelProvider;

      private MainDeviceSettingsFragmentSubcomponentImpl(MainDeviceSettingsFragment fragment) {

        initialize(fragment);

      }

      @SuppressWarnings("unchecked")
      private void initialize(final MainDeviceSettingsFragment fragment) {
        this.fragmentProvider = InstanceFactory.create(fragment);
        // The Application plus three activity-level inputs: the stored device, the device monitor
        // and the FieldBEE stream. No repository is used.
        this.mainDeviceSettingsViewModelFactoryProvider = MainDeviceSettingsViewmodel_MainDeviceSettingsViewModelFactory_Factory.create(provideApplicationProvider, provideStoredDeviceProvider, provideDeviceMonitorProvider, provideFieldBeeObservableProvider);
        this.provideMainDeviceSettingsViewModelProvider = DoubleCheck.provider(MainDeviceSettingsModule_ViewModelModule_ProvideMainDeviceSettingsViewModelFactory.create(fragmentProvider, mainDeviceSettingsViewModelFactoryProvider));
      }

      @Override
      public void inject(MainDeviceSettingsFragment fragment) {
        injectMainDeviceSettingsFragment(fragment);
      }

      /**
       * Only the view model is injected into this fragment.
       */
      private MainDeviceSettingsFragment injectMainDeviceSettingsFragment(
          MainDeviceSettingsFragment instance) {
        MainDeviceSettingsFragment_MembersInjector.injectMainDeviceSettingsViewmodel(instance, provideMainDeviceSettingsViewModelProvider.get());
        return instance;
      }
    }

    /**
     * Creates a base-position subcomponent for each BasePositionFragment passed in.
     */
    private final class BasePositionFragmentSubcomponentFactory implements MainFragmentBindingModule_ContributeBasePositionFragment.BasePositionFragmentSubcomponent.Factory {
      @Override
      public MainFragmentBindingModule_ContributeBasePositionFragment.BasePositionFragmentSubcomponent create(
          BasePositionFragment instance) {
        Preconditions.checkNotNull(instance);
        return new BasePositionFragmentSubcomponentImpl(instance);
      }
    }

    /**
     * Caches one BasePositionViewModel per injected fragment.
     */
    private final class BasePositionFragmentSubcomponentImpl implements MainFragmentBindingModule_ContributeBasePositionFragment.BasePositionFragmentSubcomponent {
      private Provider<BasePositionViewModel.BasePostitionViewModelFactory> basePostitionViewModelFactoryProvider;

      private Provider<BasePositionFragment> fragmentProvider;

      /**
       * Yields this fragment's BasePositionViewModel. It is built once on the first get().
       */
      private Provider<BasePositionViewModel> provideWifiViewModelProvider;

      private BasePositionFragmentSubcomponentImpl(BasePositionFragment fragment) {

        initialize(fragment);

      }

      @SuppressWarnings("unchecked")
      private void initialize(final BasePositionFragment fragment) {
        this.fragmentProvider = InstanceFactory.create(fragment);
        // Adds the map position repository and the FieldBEE stream to the usual Application,
        // stored-device and device-monitor inputs.
        this.basePostitionViewModelFactoryProvider = BasePositionViewModel_BasePostitionViewModelFactory_Factory.create(provideApplicationProvider, provideStoredDeviceProvider, provideDeviceMonitorProvider, provideMapPositionRepositoryProvider, provideFieldBeeObservableProvider);
        this.provideWifiViewModelProvider = DoubleCheck.provider(BasePositionModule_ProvideWifiViewModelFactory.create(fragmentProvider, basePostitionViewModelFactoryProvider));
      }

      @Override
      public void inject(BasePositionFragment fragment) {
        injectBasePositionFragment(fragment);
      }

      /**
       * The view model belongs to this fragment subcomponent. RxPermissions is the activity's
       * shared instance, the same one WiFiConnectFragment receives.
       */
      private BasePositionFragment injectBasePositionFragment(BasePositionFragment instance) {
        BasePositionFragment_MembersInjector.injectViewModel(instance, provideWifiViewModelProvider.get());
        BasePositionFragment_MembersInjector.injectRxPermissions(instance, provideRxPermissionsProvider.get());
        return instance;
      }
    }

    /**
     * Creates a firmware-update subcomponent for each FirmwareUpdateFragment passed in.
     */
    private final class FirmwareUpdateFragmentSubcomponentFactory implements MainFragmentBindingModule_ContributeFirmwareUpdateFragment.FirmwareUpdateFragmentSubcomponent.Factory {
      @Override
      public MainFragmentBindingModule_ContributeFirmwareUpdateFragment.FirmwareUpdateFragmentSubcomponent create(
          FirmwareUpdateFragment instance) {
        Preconditions.checkNotNull(instance);
        return new FirmwareUpdateFragmentSubcomponentImpl(instance);
      }
    }

    /**
     * Caches the firmware folder and one FirmwareUpdateViewModel per injected fragment.
     */
    private final class FirmwareUpdateFragmentSubcomponentImpl implements MainFragmentBindingModule_ContributeFirmwareUpdateFragment.FirmwareUpdateFragmentSubcomponent {
      private Provider<FirmwareUpdateViewModelFactory> firmwareUpdateViewModelFactoryProvider;

      private Provider<FirmwareUpdateFragment> fragmentProvider;

      /**
       * Folder File derived from the Application. It is memoized per fragment subcomponent, not
       * per app.
       */
      private Provider<File> provideFirmwareFolderProvider;

      private Provider<FirmwareUpdateViewModel> provideFirmwareUpdateViewModelProvider;

      private FirmwareUpdateFragmentSubcomponentImpl(FirmwareUpdateFragment fragment) {

        initialize(fragment);

      }

      /**
       * The folder provider must be assigned before the view-model factory provider, which
       * captures it. The factory in turn must precede the memoized view-model provider.
       */
      @SuppressWarnings("unchecked")
      private void initialize(final FirmwareUpdateFragment fragment) {
        this.fragmentProvider = InstanceFactory.create(fragment);
        this.provideFirmwareFolderProvider = DoubleCheck.provider(FirmwareUpdateModule_ProvideFirmwareFolderFactory.create(provideApplicationProvider));
        // Six inputs: the device monitor and the activity-as-device-provider from the activity
        // level, the two Firestore-backed firmware repositories and the Application from the app
        // level, and this subcomponent's folder.
        this.firmwareUpdateViewModelFactoryProvider = FirmwareUpdateViewModelFactory_Factory.create(provideDeviceMonitorProvider, provideActivityDeviceProvider, bindFirmwarePackRepositoryProvider, bindFirmwareLogsRepositoryProvider, provideApplicationProvider, provideFirmwareFolderProvider);
        this.provideFirmwareUpdateViewModelProvider = DoubleCheck.provider(FirmwareUpdateModule_ProvideFirmwareUpdateViewModelFactory.create(fragmentProvider, firmwareUpdateViewModelFactoryProvider));
      }

      @Override
      public void inject(FirmwareUpdateFragment fragment) {
        injectFirmwareUpdateFragment(fragment);
      }

      /**
       * Also injects the ActivityDeviceProvider directly. That is the same activity object already
       * given to the view-model factory.
       */
      private FirmwareUpdateFragment injectFirmwareUpdateFragment(FirmwareUpdateFragment instance) {
        FirmwareUpdateFragment_MembersInjector.injectViewModel(instance, provideFirmwareUpdateViewModelProvider.get());
        FirmwareUpdateFragment_MembersInjector.injectActivityDeviceProvider(instance, provideActivityDeviceProvider.get());
        return instance;
      }
    }

    /**
     * Creates a create-static-position subcomponent for each CreateStaticPositionDialog passed in.
     */
    private final class CreateStaticPositionDialogSubcomponentFactory implements MainFragmentBindingModule_ContributeCreateStaticPositionDialog.CreateStaticPositionDialogSubcomponent.Factory {
      @Override
      public MainFragmentBindingModule_ContributeCreateStaticPositionDialog.CreateStaticPositionDialogSubcomponent create(
          CreateStaticPositionDialog instance) {
        Preconditions.checkNotNull(instance);
        return new CreateStaticPositionDialogSubcomponentImpl(instance);
      }
    }

    /**
     * Caches one CreateStaticPositionViewModel per injected dialog.
     */
    private final class CreateStaticPositionDialogSubcomponentImpl implements MainFragmentBindingModule_ContributeCreateStaticPositionDialog.CreateStaticPositionDialogSubcomponent {
      private Provider<CreateStaticPositionViewModel.CreateStaticPositionViewModelFactory> createStaticPositionViewModelFactoryProvider;

      private Provider<CreateStaticPositionDialog> dialogProvider;

      private Provider<CreateStaticPositionViewModel> provideCreateStaticPositionViewModelProvider;

      private CreateStaticPositionDialogSubcomponentImpl(CreateStaticPositionDialog dialog) {

        initialize(dialog);

      }

      @SuppressWarnings("unchecked")
      private void initialize(final CreateStaticPositionDialog dialog) {
        this.dialogProvider = InstanceFactory.create(dialog);
        // Needs only the Application, so this view model takes no device, repository or stream
        // input.
        this.createStaticPositionViewModelFactoryProvider = CreateStaticPositionViewModel_CreateStaticPositionViewModelFactory_Factory.create(provideApplicationProvider);
        this.provideCreateStaticPositionViewModelProvider = DoubleCheck.provider(CreateStaticPositionModule_ProvideCreateStaticPositionViewModelFactory.create(dialogProvider, createStaticPositionViewModelFactoryProvider));
      }

      @Override
      public void inject(CreateStaticPositionDialog dialog) {
        injectCreateStaticPositionDialog(dialog);
      }

      /**
       * Only the view model is injected into the dialog.
       */
      private CreateStaticPositionDialog injectCreateStaticPositionDialog(
          CreateStaticPositionDialog instance) {
        CreateStaticPositionDialog_MembersInjector.injectViewModel(instance, provideCreateStaticPositionViewModelProvider.get());
        return instance;
      }
    }

    /**
     * Creates a define-position subcomponent for each DefinePositionFragment passed in.
     */
    private final class DefinePositionFragmentSubcomponentFactory implements MainFragmentBindingModule_ContributeDefinePositionFragment.DefinePositionFragmentSubcomponent.Factory {
      @Override
      public MainFragmentBindingModule_ContributeDefinePositionFragment.DefinePositionFragmentSubcomponent create(
          DefinePositionFragment instance) {
        Preconditions.checkNotNull(instance);
        return new DefinePositionFragmentSubcomponentImpl(instance);
      }
    }

    /**
     * Caches one DefinePositionViewModel per injected fragment.
     */
    private final class DefinePositionFragmentSubcomponentImpl implements MainFragmentBindingModule_ContributeDefinePositionFragment.DefinePositionFragmentSubcomponent {
      private Provider<DefinePositionViewModelFactory> definePositionViewModelFactoryProvider;

      private Provider<DefinePositionFragment> fragmentProvider;

      private Provider<DefinePositionViewModel> provideDefinePositionViewModelProvider;

      private DefinePositionFragmentSubcomponentImpl(DefinePositionFragment fragment) {

        initialize(fragment);

      }

      @SuppressWarnings("unchecked")
      private void initialize(final DefinePositionFragment fragment) {
        this.fragmentProvider = InstanceFactory.create(fragment);
        // Same inputs as the base-position factory: the Application, the stored device, the device
        // monitor, the map position repository and the FieldBEE stream.
        this.definePositionViewModelFactoryProvider = DefinePositionViewModelFactory_Factory.create(provideApplicationProvider, provideStoredDeviceProvider, provideDeviceMonitorProvider, provideMapPositionRepositoryProvider, provideFieldBeeObservableProvider);
        this.provideDefinePositionViewModelProvider = DoubleCheck.provider(DefinePositionModule_Companion_ProvideDefinePositionViewModelFactory.create(fragmentProvider, definePositionViewModelFactoryProvider));
      }

      @Override
      public void inject(DefinePositionFragment fragment) {
        injectDefinePositionFragment(fragment);
      }

      /**
       * Injects the single view model, which is built on its first get() here.
       */
      private DefinePositionFragment injectDefinePositionFragment(DefinePositionFragment instance) {
        DefinePositionFragment_MembersInjector.injectViewModel(instance, provideDefinePositionViewModelProvider.get());
        return instance;
      }
    }
  }

  /**
   * Holds the one required input. build() succeeds only after application(...) has been called
   * with a non-null App.
   */
  private static final class Builder implements AppComponent.Builder {
    private App application;

    @Override
    public Builder application(App application) {
      // A null App fails here with a NullPointerException. The builder returns itself so the calls
      // can be chained.
      this.application = Preconditions.checkNotNull(application);
      return this;
    }

    @Override
    public AppComponent build() {
      // Throws an IllegalStateException when application(...) was never called. Each successful
      // build creates an independent component with its own set of singletons.
      Preconditions.checkBuilderRequirement(application, App.class);
      return new DaggerAppComponent(application);
    }
  }
}
