/*
 * Edits one NTRIP caster entry. The form pushes its text into the BehaviorSubjects, and
 * subscribeTextChanges turns those values into LiveData error messages, a validity flag and a
 * background load of the caster's source table. save reads the latest subject values and builds
 * the settings the same way the validity check does before storing them. The subjects keep their
 * last value, so text entered before subscribeTextChanges runs is still seen when it runs.
 */
package mobi.lanvilin.device.toolkit_l1.fragments.ntrip.editadd

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.functions.BiFunction
import io.reactivex.functions.Function4
import io.reactivex.functions.Function5
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import mobi.lanvilin.device.toolkit_l1.R
import mobi.lanvilin.device.toolkit_l1.common.BaseViewModel
import mobi.lanvilin.device.toolkit_l1.data.boxstore.NtripCasterSettingsBoxRepository
import mobi.lanvilin.device.toolkit_l1.model.NtripCasterSettings
import mobi.lanvilin.ntrip.NtripClient
import mobi.lanvilin.ntrip.record.StreamSpecificationRecord
import mobi.lanvilin.ntrip.record.parser.ParcelableRecordFactory

/**
 * Checks the caster's address and credentials as they are typed, loads the caster's source table
 * to offer its mountpoints, and saves the result as NtripCasterSettings.
 */
class AddNtripNetworkViewModel(
    application: Application,
    private val ntripCasterSettingsBoxRepository: NtripCasterSettingsBoxRepository
) : BaseViewModel(application) {

    /**
     * The settings being edited, null in add mode. Their mountpoint counts as selected until
     * another one is picked.
     */
    var feederSettings: NtripCasterSettings? = null
        set(value) {
            field = value
            // Pushing the stored mountpoint into selectedItemSubject lets the validity check and
            // save see it before anything is picked from the stream list. A null value or a null
            // mountpoint leaves the subject unchanged.
            value?.mountpoint?.let { selectedItemSubject.onNext(it) }
        }

    val hostSubject: BehaviorSubject<String> = BehaviorSubject.createDefault("")
    val portSubject: BehaviorSubject<String> = BehaviorSubject.createDefault("")
    val loginSubject: BehaviorSubject<String> = BehaviorSubject.createDefault("")
    val passwordSubject: BehaviorSubject<String> = BehaviorSubject.createDefault("")
    val selectedItemSubject: BehaviorSubject<String> = BehaviorSubject.createDefault("")

    val streams = MutableLiveData<List<StreamSpecificationRecord>>()
    val ntripCasterSettingsLiveData = MutableLiveData<NtripCasterSettings>()
    val hostError = MutableLiveData<String?>()
    val portError = MutableLiveData<String?>()
    val loginPasswordError = MutableLiveData<String?>()
    val testConnectionError = MutableLiveData<String?>()
    val settingsValid = MutableLiveData(false)

    fun subscribeTextChanges() {
        disposables.clear()
        // skip(1): the empty start value is not an input error yet
        hostSubject.skip(1).subscribe {
            hostError.value = if (noSpaces(it).isEmpty()) getString(R.string.error_check_input_value) else null
        }.track()
        portSubject.skip(1).subscribe {
            portError.value = if (parsePort(it) == null) getString(R.string.error_check_input_value) else null
        }.track()
        // combineLatest waits for one value from each subject. Both start with "", so the first
        // combined result comes at once and skip(1) drops it. The error shows when the login is
        // empty after removing spaces or when the password is empty.
        Observable.combineLatest(loginSubject, passwordSubject, BiFunction { login: String, password: String ->
            noSpaces(login).isEmpty() || password.isEmpty()
        }).skip(1).subscribe {
            loginPasswordError.value = if (it) getString(R.string.error_check_input_value) else null
        }.track()

        // This stream has no skip, so settingsValid is set right away. It is false while the port
        // does not parse, because makeSettings then returns null. Otherwise it is whatever
        // NtripCasterSettings.isValid says about the built settings, including the selected
        // mountpoint.
        Observable.combineLatest(hostSubject, portSubject, loginSubject, passwordSubject, selectedItemSubject,
            Function5 { host: String, port: String, login: String, password: String, mountpoint: String ->
                makeSettings(host, port, login, password, mountpoint)?.isValid ?: false
            }).subscribe { settingsValid.value = it }.track()

        // Source-table pipeline: it waits one second after the last edit. It then drops an input
        // equal to the previous one (list equality), and one with an empty host or an unparsable
        // port. Host and login lose their spaces and the password is passed as typed.
        // switchMapSingle disposes any load still running, so only the newest input's result
        // arrives.
        Observable.combineLatest(hostSubject, portSubject, loginSubject, passwordSubject,
            Function4 { host: String, port: String, login: String, password: String ->
                listOf(noSpaces(host), port, noSpaces(login), password)
            })
            .debounce(1, TimeUnit.SECONDS)
            .distinctUntilChanged()
            .filter { it[0].isNotEmpty() && parsePort(it[1]) != null }
            .switchMapSingle { loadStreams(it[0], parsePort(it[1])!!, it[2], it[3]) }
            .subscribe({ result ->
                streams.postValue(result.first)
                // postValue is needed because the result comes from the io thread that loadStreams
                // subscribes on. An error reaching this subscriber is recorded and ends this
                // pipeline.
                testConnectionError.postValue(result.second)
            }, { crashlytics.recordException(it) })
            .track()
    }

    /**
     * Runs the blocking source-table request on Schedulers.io and turns any failure into a normal
     * result. Success gives (records, null). Failure gives (empty list, error string + ", " + the
     * exception message, or its class name when there is no message). Credentials are set only
     * when login and password are both non-empty.
     */
    private fun loadStreams(host: String, port: Int, login: String, password: String) =
        Single.fromCallable {
            val client = NtripClient(host, port)
            if (login.isNotEmpty() && password.isNotEmpty()) client.setCredentials(login, password)
            client.loadSourceTable(ParcelableRecordFactory(), null)
            Pair<List<StreamSpecificationRecord>, String?>(client.streamRecords, null)
        }
            .subscribeOn(Schedulers.io())
            .onErrorReturn {
                Pair(emptyList(), getString(R.string.error) + ", " + (it.message ?: it.javaClass.simpleName))
            }

    fun save() {
        val settings = makeSettings(
            hostSubject.value ?: "", portSubject.value ?: "", loginSubject.value ?: "",
            passwordSubject.value ?: "", selectedItemSubject.value ?: ""
        )
        // Returns without storing or notifying when the port does not parse or isValid rejects the
        // settings.
        if (settings == null || !settings.isValid) return
        ntripCasterSettingsBoxRepository.update(settings)
        // Uses setValue, so save must run on the main thread; observers get the settings after the
        // repository update.
        ntripCasterSettingsLiveData.value = settings
    }

    private fun makeSettings(host: String, port: String, login: String, password: String, mountpoint: String) =
        parsePort(port)?.let {
            // The id is 0 when adding and the edited entry's id otherwise. Host and login lose all
            // spaces, the mountpoint loses only leading and trailing whitespace, and the password
            // is kept as typed. The protocol is always NTRIP 1.0.
            NtripCasterSettings(
                feederSettings?.id ?: 0L, noSpaces(host), it, NtripCasterSettings.PROTOCOL_NTRIP_1_0,
                noSpaces(login), password, mountpoint.trim()
            )
        }

    private fun noSpaces(text: String) = text.replace(" ", "")

    /**
     * Removes spaces, then accepts only 1..65535. For example, "80 80" gives 8080, while "0",
     * "70000" and "abc" give null.
     */
    private fun parsePort(text: String) = noSpaces(text).toIntOrNull()?.takeIf { it in 1..65535 }

    class AddNtripNetworkViewModelFactory @Inject constructor(
        private val application: Application,
        private val ntripCasterSettingsBoxRepository: NtripCasterSettingsBoxRepository
    ) : ViewModelProvider.NewInstanceFactory() {

        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // modelClass is ignored: whatever class is asked for, this returns an
            // AddNtripNetworkViewModel.
            return AddNtripNetworkViewModel(application, ntripCasterSettingsBoxRepository) as T
        }
    }
}
