/*
 * Drives a firmware update screen: it loads the firmware packs for the connected device, lets the
 * user pick one, downloads the pack's file into firmwareFolder and then signals observers through
 * one-shot LiveData values. onStartClick steps through FirmwareScreenState from TO_PROCEED to
 * TO_DOWNLOAD or TO_UPDATE. startUpdate puts a base device into rover mode, waits, reads the GNSS
 * version and emits it on startServiceLiveData. The progress callbacks feed generalProgress.
 * onUpdateFinished reads the version again, logs the result and reapplies a base or rover profile
 * using the radio region saved by startUpdate. Each Rx subscription here is added to the inherited
 * disposables.
 */
package mobi.lanvilin.device.toolkit_l1.fragments.firmware

import android.app.Application
import android.view.View
import android.widget.AdapterView
import androidx.lifecycle.MutableLiveData
import com.manaschaudhari.android_mvvm.FieldUtils
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.net.URL
import java.util.Calendar
import java.util.concurrent.TimeUnit
import mobi.lanvilin.device.connection.ConnectionState
import mobi.lanvilin.device.toolkit_l1.R
import mobi.lanvilin.device.toolkit_l1.common.BaseViewModel
import mobi.lanvilin.device.toolkit_l1.data.firestore.FirmwareLogsRepository
import mobi.lanvilin.device.toolkit_l1.data.firestore.FirmwarePackRepository
import mobi.lanvilin.device.toolkit_l1.model.ActivityDeviceProvider
import mobi.lanvilin.device.toolkit_l1.model.FirmwareLog
import mobi.lanvilin.device.toolkit_l1.model.FirmwarePack
import mobi.lanvilin.device.toolkit_l1.viewmodel.GetSetObservableDeviceOperation
import mobi.lanvilin.device.toolkit_l1.viewmodel.fieldbee.DeviceMonitor
import mobi.lanvilin.device.toolkit_l1.viewmodel.fieldbee.GnssVersion
import mobi.lanvilin.device.toolkit_l1.viewmodel.fieldbee.RTKModeParams
import mobi.lanvilin.device.toolkit_l1.viewmodel.fieldbee.profile.ProfileBase
import mobi.lanvilin.device.toolkit_l1.viewmodel.fieldbee.profile.ProfileRover
import net.sf.marineapi.nmea.util.efr.RadioRegion
import net.sf.marineapi.nmea.util.efr.ReceiverMode

class FirmwareUpdateViewModel(
  val deviceMonitor: DeviceMonitor,
  val deviceProvider: ActivityDeviceProvider,
  val firmwarePackRepository: FirmwarePackRepository,
  val firmwareLogsRepository: FirmwareLogsRepository,
  application: Application,
  val firmwareFolder: File
) : BaseViewModel(application) {

  companion object {
    const val GNSS1 = "GNSS1"
    const val GNSS2 = "GNSS2"
    const val MCU = "MCU"
    const val WIFI = "WIFI"
  }

  /**
   * Set from the radio channel in startUpdate and handed to the profile in onUpdateFinished; it is
   * still null there if startUpdate never received a channel.
   */
  private var radioRegion: RadioRegion? = null

  val onItemSelectedListener: AdapterView.OnItemSelectedListener =
    object : AdapterView.OnItemSelectedListener {
      override fun onItemSelected(
        adapterView: AdapterView<*>?,
        view: View?,
        position: Int,
        id: Long
      ) {
        // The spinner position indexes firmwareList directly, so the spinner must list packs in
        // the same order; before the list loads, null is passed and the selection is cleared.
        val value = firmwareList.value
        onFirmwareSelected(value?.get(position))
      }

      override fun onNothingSelected(adapterView: AdapterView<*>?) {}
    }

  val generalProgress = GeneralProgress()

  val screenState = MutableLiveData<FirmwareScreenState>()
  val firmwareList = MutableLiveData<List<FirmwarePack>>()
  val helperTextId = MutableLiveData<Int>()
  val progressText = MutableLiveData<String>()
  val buttonEnabled = MutableLiveData<Boolean>()
  val updateState = MutableLiveData<String>()
  val firmwareInfo = MutableLiveData<String>()

  val gnssBgDrawable = MutableLiveData<Int>()
  val wifiBgDrawable = MutableLiveData<Int>()
  val mcuBgDrawable = MutableLiveData<Int>()
  val gnss2BgDrawable = MutableLiveData<Int>()
  val downloadProgress = MutableLiveData<Int>()
  val descriptionTest = MutableLiveData<String>()
  val isProfileDialogVisible = MutableLiveData<Boolean>()
  val currentFirmwareVersion = MutableLiveData<String>()

  /**
   * This and startServiceLiveData are set and then immediately reset to null, so observers must
   * ignore null values.
   */
  val updateClickLiveData = MutableLiveData<Any>()
  val startServiceLiveData = MutableLiveData<String>()

  val profileStatusLiveData = MutableLiveData<String>()

  var selectedFirmwarePack: FirmwarePack? = null

  init {
    helperTextId.value = R.string.firmware_tap_update
    progressText.value = "0%"

    screenState.value = FirmwareScreenState.TO_PROCEED

    val defaultDrawable: Int = R.drawable.circle_grey

    gnssBgDrawable.value = defaultDrawable
    gnss2BgDrawable.value = defaultDrawable
    wifiBgDrawable.value = defaultDrawable
    mcuBgDrawable.value = defaultDrawable

    // The pack list is fetched once, keyed by the device name read at construction; a failure goes
    // through onError, which also logs "crashed".
    firmwarePackRepository.getAllForAntenna(deviceMonitor.deviceName.get(),
        { firmwareList.value = it }) { onError(it) }

    // Any connection state other than DISCONNECTED enables the button.
    disposables.add(FieldUtils.toObservable(deviceMonitor.connectionState)
        .subscribe { buttonEnabled.value = (it != ConnectionState.State.DISCONNECTED) })
    disposables.add(FieldUtils.toObservable(deviceMonitor.version)
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe { currentFirmwareVersion.value = it })
  }

  /**
   * Every new selection returns the flow to TO_PROCEED, so the next press re-checks whether this
   * pack's file is on disk.
   */
  private fun onFirmwareSelected(firmwarePack: FirmwarePack?) {
    this.selectedFirmwarePack = firmwarePack
    descriptionTest.value = firmwarePack?.releaseNotes
    screenState.value = FirmwareScreenState.TO_PROCEED
  }

  /**
   * Example: in TO_PROCEED with no local file, the first press moves to TO_DOWNLOAD. The second
   * press downloads the file: the state is DOWNLOADING once subscribed, TO_UPDATE on success and
   * TO_DOWNLOAD again on failure. The third press disables the button and signals
   * updateClickLiveData. Presses in DOWNLOADING, or with a null state, do nothing.
   */
  fun onStartClick() {
    when (screenState.value) {
      FirmwareScreenState.TO_DOWNLOAD -> {
        downloadFirmwareFile(selectedFirmwarePack,
            { screenState.value = FirmwareScreenState.DOWNLOADING },
            { screenState.value = FirmwareScreenState.TO_UPDATE })
      }
      FirmwareScreenState.TO_PROCEED -> {
        // With no pack selected this is false, so the state becomes TO_DOWNLOAD and the next press
        // does nothing, because downloadFirmwareFile skips a null pack.
        if (isFileDownloaded(selectedFirmwarePack))
          screenState.value = FirmwareScreenState.TO_UPDATE
        else
          screenState.value = FirmwareScreenState.TO_DOWNLOAD
      }
      FirmwareScreenState.TO_UPDATE -> {
        buttonEnabled.value = false
        postUpdateData()
      }
      else -> {}
    }
  }

  /**
   * Takes the first FieldBEE emission and reads its radio channel, keeping the region for later
   * profile restoration. A base device is switched to rover mode. After a three-second pause it
   * reads the GNSS version and emits it via postStartService.
   */
  fun startUpdate(activityDeviceProvider: ActivityDeviceProvider) {
      disposables.add(
        activityDeviceProvider.getFieldBEE()
          .take(1)
          .flatMapSingle { it.radioChannel }
          .doOnNext { radioRegion = it.region }
          .flatMapCompletable {
            if (deviceMonitor.isBase) {
              Completable.fromAction {
                RTKModeParams(activityDeviceProvider).apply {
                  receiverMode.selectedPosition.set(ReceiverMode.ROVER.ordinal)
                  performAction()
                }
              }
            } else Completable.complete()
          }
          .andThen(Completable.timer(3, TimeUnit.SECONDS))
          .toSingle {
            GetSetObservableDeviceOperation.fromSingle(activityDeviceProvider,
                GnssVersion.GetGnssVersionFunction(activityDeviceProvider.activity))
              .get()
              .timeout(5, TimeUnit.SECONDS)
              .onErrorReturn { "" }
          }
          .flatMapObservable { it }
          .observeOn(AndroidSchedulers.mainThread())
          .subscribe(
            { version -> postStartService(version.toString()) },
            { buttonEnabled.value = true }
          )
      )
  }

  fun onUpdateStarted(gnssVersion: String) {
    resetProgress()
    buttonEnabled.value = false
    helperTextId.value = R.string.firmware_wait
    sendLog("started", gnssVersion)
  }

  fun onMcuProgressChanged(progress: Int) {
    generalProgress.mcuProgress.value = progress
  }

  fun onGnss1ProgressChanged(progress: Int) {
    generalProgress.gnss1Progress.value = progress
  }

  fun onGnss2ProgressChanged(progress: Int) {
    generalProgress.gnss2Progress.value = progress
  }

  fun onWifiProgressChanged(progress: Int) {
    generalProgress.wifiProgress.value = progress
  }

  /**
   * Only the helper text and the log change here; screenState and buttonEnabled are left as they
   * were.
   */
  fun onError(throwable: Throwable) {
    throwable.printStackTrace()
    crashlytics.recordException(throwable)
    helperTextId.value = R.string.firmware_failed
    sendLog("crashed")
  }

  fun onUpdateFinished(activityDeviceProvider: ActivityDeviceProvider) {
    // The profile dialog is shown first and hidden again on both the error and completion paths.
    isProfileDialogVisible.postValue(true)
    disposables.add(
      GetSetObservableDeviceOperation.fromSingle(
          activityDeviceProvider, GnssVersion.GetGnssVersionFunction(activityDeviceProvider.activity)
      )
          .get()
          .timeout(5, TimeUnit.SECONDS)
          .onErrorResumeNext(Observable.just(""))
          .doOnNext {
            buttonEnabled.postValue(true)
            helperTextId.postValue(R.string.firmware_updated)
            sendLog("finished", it.toString())
          }
          .flatMap {
            activityDeviceProvider.getFieldBEE()
                .take(1)
                .flatMap { fieldBee ->
                  if (deviceMonitor.isBase) {
                    ProfileBase(fieldBee, radioRegion).setProfileObservable()
                  } else {
                    ProfileRover(fieldBee, radioRegion).setProfileObservable()
                  }
                }
          }
          .observeOn(AndroidSchedulers.mainThread())
          .subscribe(
              { profileStatusLiveData.value = it },
              { onError(it); isProfileDialogVisible.postValue(false) },
              { isProfileDialogVisible.postValue(false) }
          )
    )
  }

  /**
   * Reads selectedFirmwarePack at call time, so a log records whichever pack is selected when it
   * is sent.
   */
  private fun sendLog(status: String, gnssVersion: String = "") {
    firmwareLogsRepository.addLog(
        FirmwareLog(
            currentVersion = selectedFirmwarePack?.firmwareVersion,
            packId = selectedFirmwarePack?.id,
            serialNumver = deviceMonitor.deviceName.get(),
            updateTimeStamp = Calendar.getInstance().timeInMillis,
            updateStatus = status, gnssVersion = gnssVersion
        )
    )
  }

  private fun resetProgress() {
    val defaultDrawable = R.drawable.circle_grey

    gnssBgDrawable.value = defaultDrawable
    wifiBgDrawable.value = defaultDrawable
    mcuBgDrawable.value = defaultDrawable
    gnss2BgDrawable.value = defaultDrawable

    helperTextId.value = R.string.firmware_wait
    generalProgress.reset()
  }

  /**
   * A fileName such as "../x.bin" resolves outside the folder and throws IllegalArgumentException.
   * Appending the separator also rejects sibling folders that merely share the prefix, and it
   * rejects a name that resolves to the folder itself.
   */
  fun getFirmwareLocalFile(firmwarePack: FirmwarePack): File {
    val file = File(firmwareFolder, firmwarePack.fileName)
    require(file.canonicalPath.startsWith(firmwareFolder.canonicalPath + File.separator)) {
      "Firmware file name resolves outside of the firmware folder"
    }
    return file
  }

  @Suppress("DefaultLocale", "BlockingMethodInNonBlockingContext")
  private fun downloadFirmwareFile(
    firmwarePack: FirmwarePack?,
    onSubscribe: (Disposable) -> Unit,
    onComplete: () -> Unit
  ) {
    // A null pack does nothing, and neither callback is invoked.
    firmwarePack?.apply {
      disposables.add(Completable
          .fromAction {
            // Written under a .part name and renamed when whole, so a download cut short, even
            // by the process dying, never counts as downloaded.
            val partFile = File(getFirmwareLocalFile(firmwarePack).path + ".part")
            try {
            URL(url).let { url ->
              val fileSize = url.openConnection().contentLength
              url.openStream().use { input ->
                FileOutputStream(partFile).use { output ->
                  if (fileSize != -1)
                    input.copyToWithProgress(output, fileSize)
                  else {
                    downloadProgress.postValue(-1)
                    input.copyTo(output)
                  }
                }
              }
            }
            // A failed rename is turned into an exception so the catch block deletes the .part
            // file.
            if (!partFile.renameTo(getFirmwareLocalFile(firmwarePack))) throw IOException("Could not save ${partFile.name}")
            } catch (e: Exception) {
              // The partial file is removed before rethrowing, so the error handler below still
              // runs.
              partFile.delete()
              throw e
            }
          }
          .subscribeOn(Schedulers.io())
          .observeOn(AndroidSchedulers.mainThread())
          .doOnSubscribe { onSubscribe(it) }
          .subscribe(
              { onComplete() },
              {
                crashlytics.recordException(it)
                // Returning to TO_DOWNLOAD lets the next press retry the download.
                screenState.value = FirmwareScreenState.TO_DOWNLOAD
                helperTextId.value = R.string.firmware_failed
              }
          ))
    }
  }

  /**
   * Only checks that the file exists; its size and contents are not compared with the pack.
   */
  private fun isFileDownloaded(firmwarePack: FirmwarePack?) =
    firmwarePack?.let { getFirmwareLocalFile(it).exists() } ?: false

  private fun postUpdateData() {
    // Setting a fresh Any each time makes every press deliver a distinct value, even after the
    // reset to null.
    updateClickLiveData.value = Any()
    updateClickLiveData.value = null
  }

  private fun postStartService(gnssVersion: String = "") {
    startServiceLiveData.value = gnssVersion
    startServiceLiveData.value = null
  }

  private fun InputStream.copyToWithProgress(
    out: OutputStream,
    fileSize: Int,
    bufferSize: Int = DEFAULT_BUFFER_SIZE
  ): Long {
    var bytesCopied: Long = 0
    val buffer = ByteArray(bufferSize)
    var bytes = read(buffer)
    while (bytes >= 0) {
      out.write(buffer, 0, bytes)
      bytesCopied += bytes
      // Example: with 524288 of 2097152 bytes copied, 0.25 × 100 gives 25. The division is done in
      // Double, so the result is truncated only by the final toInt. A stream longer than the
      // reported size yields values above 100.
      downloadProgress.postValue((bytesCopied.toDouble() / fileSize * 100).toInt())
      bytes = read(buffer)
    }
    return bytesCopied
  }

  /**
   * Steps of the start button flow driven by onStartClick; DOWNLOADING is only entered from the
   * download's subscribe callback.
   */
  enum class FirmwareScreenState {
    TO_DOWNLOAD,
    TO_PROCEED,
    TO_UPDATE,
    DOWNLOADING
  }
}
