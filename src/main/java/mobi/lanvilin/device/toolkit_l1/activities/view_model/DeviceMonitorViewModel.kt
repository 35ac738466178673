/*
 * Turns a remote device's NMEA sentence stream into a battery percentage posted to
 * batteryLevelLiveData. The device Single is cast to NmeaGpsDevice and flattened into one
 * lifecycle-bound sentence stream, which is filtered to EFR0000 sentences, parsed, and split into
 * charger status and power level. The charger-status subscription keeps isStatusCharged current,
 * and the level pipeline reads that flag to report 100 instead of converting the power level.
 * Connection-state observation is started first in init, apart from the sentence pipeline.
 */
package mobi.lanvilin.device.toolkit_l1.activities.view_model

import android.app.Application
import android.content.Context
import android.util.Log

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.trello.rxlifecycle3.LifecycleProvider

import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable

import java.util.concurrent.TimeUnit

import mobi.lanvilin.device.client.RemoteDevice
import mobi.lanvilin.device.connection.ConnectionState
import mobi.lanvilin.device.nmea.NmeaGpsDevice
import mobi.lanvilin.device.toolkit_l1.utils.DeviceNmeaObservable
import mobi.lanvilin.device.utils.RxDevice
import mobi.lanvilin.device.utils.Utils

import net.sf.marineapi.nmea.parser.EFR0000Parser
import net.sf.marineapi.nmea.sentence.Sentence
import net.sf.marineapi.nmea.util.efr.ChargerStatus

class DeviceMonitorViewModel(
    application: Application,
    val device: Single<RemoteDevice>,
    val lifecycleProvider: LifecycleProvider<*>
) : AndroidViewModel(application) {

    private val context: Context = getApplication<Application>().applicationContext

    //subscriptions
    private var compositeDisposable = CompositeDisposable()
    private val crashlytics = FirebaseCrashlytics.getInstance()

    val batteryLevelLiveData = MutableLiveData<Int>()

    /**
     * Assigned in initConnectionObserver, which init calls before anything else.
     */
    private lateinit var whenConnectedObservable: Observable<RemoteDevice>
    private val sentenceObservable: Observable<Sentence>
    private val statusObservable: Observable<EFR0000Parser>
    private val chargerStatusObservable: Observable<ChargerStatus>
    private val chargerLevel: Observable<Int>

    /**
     * Written by the charger-status subscriber and read by the level pipeline; it starts false, so
     * levels are converted until a CHARGED status arrives, and any other status sets it back to
     * false.
     */
    private var isStatusCharged = false

    init {
        initConnectionObserver()

        // If the device is not an NmeaGpsDevice, the cast fails and the error reaches each
        // subscriber's error handler; share() lets all three subscriptions use one upstream
        // subscription.
        sentenceObservable = device
            .cast(NmeaGpsDevice::class.java)
            .flatMapObservable { DeviceNmeaObservable.create(it) }
            .compose(lifecycleProvider.bindToLifecycle())
            .share()

        // Shared so each EFR0000 sentence is parsed once for the status, level and health
        // consumers.
        statusObservable = sentenceObservable
            .filter { it.sentenceId == "EFR0000" }
            .flatMap {
                Log.d("B_LEVEL_1", it.toSentence().toString())
                // A parse failure is recorded and the sentence is dropped through an empty
                // Observable, so one bad sentence does not end the stream.
                try {
                    Observable.just(EFR0000Parser(it.toSentence()))
                } catch (e: Exception) {
                    crashlytics.recordException(e)
                    Observable.empty<EFR0000Parser>()
                }
            }
            .share()

        chargerStatusObservable = statusObservable.map { it.chargerStatus }

        chargerLevel = statusObservable
            .map {
                Log.d("B_LEVEL", it.toString())
                it.powerLevel
            }
            .map {
                // The flag is checked per reading, so readings taken while charged enter the
                // window as 100; for example 100, 100 and a converted 90 average to 96.67, posted
                // as 96.
                if(isStatusCharged) 100
                else Utils.chargeLevelOfBatterry(it)
            }
            .buffer(10, TimeUnit.SECONDS)
            .filter { it.isNotEmpty() }
            .map {
                // Averages each 10-second window and truncates, e.g. readings 81 and 82 give 81.5,
                // posted as 81. Empty windows are skipped.
                it.average().toInt()
            }
            .doOnNext {
                Log.d("B_LEVEL", it.toString())
            }


        compositeDisposable.add(
            chargerStatusObservable
                .subscribe({
                    Log.d("B_LEVEL_CHARG", it.name)
                    isStatusCharged = it == ChargerStatus.CHARGED
                }, {
                    crashlytics.recordException(it)
                })
        )

        compositeDisposable.add(
            chargerLevel
                .subscribe({
                    // postValue is used because buffer's timer emits off the main thread; if
                    // several values arrive before the main thread runs, only the latest is
                    // delivered.
                    batteryLevelLiveData.postValue(it)
                }, {
                    crashlytics.recordException(it)
                })
        )
        // retry(1) resubscribes to the status stream once after an error. An error that comes back
        // then ends this subscription, instead of resubscribing without end.
        compositeDisposable.add(
            statusObservable.retry(1).subscribe({
                Log.d("B_LEVEL_STATUS", it.powerHealth.toString())
            }, {
                crashlytics.recordException(it)
            })
        )
    }

    /**
     * Its only effect is the logging in doOnNext; the subscription ends through the lifecycle
     * binding, not through compositeDisposable.
     */
    private fun initConnectionObserver() {
        whenConnectedObservable = RxDevice
            .whenState(device, ConnectionState.State.CONNECTED)
            .compose(lifecycleProvider.bindToLifecycle())
            .doOnNext {
                Log.d("B_LEVEL_C", it.deviceDescription.code)
            }

        // start observing the connected state
        whenConnectedObservable.subscribe()
    }
}
