/*
 * Shows the firmware update screen and connects it to FirmwareUpdateService. onAttach binds the
 * service and builds two progress dialogs. Once the binder arrives, its progress, state and stage
 * streams are forwarded into FirmwareUpdateViewModel, and observeData turns that view model's
 * LiveData into widget text, visibility, drawables and dialog state. A start goes round through
 * the view model: updateClickLiveData calls onStartUpdate, startServiceLiveData then triggers
 * startUpdateService, and a successful binder start reports back with onUpdateStarted. The dialogs
 * are dismissed in onDestroyView, and onDetach releases the subscriptions and the service binding.
 */
package mobi.lanvilin.device.toolkit_l1.fragments.firmware

import android.app.ProgressDialog
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.net.Uri
import android.os.Bundle
import android.os.IBinder
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.Button
import android.widget.Spinner
import android.widget.TextView
import androidx.core.text.HtmlCompat
import androidx.lifecycle.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject
import mobi.lanvilin.device.toolkit_l1.R
import mobi.lanvilin.device.toolkit_l1.common.BaseSetupFragment
import mobi.lanvilin.device.toolkit_l1.model.ActivityDeviceProvider
import mobi.lanvilin.device.toolkit_l1.model.FirmwarePack
import mobi.lanvilin.device.toolkit_l1.services.FirmwareUpdateService
import mobi.lanvilin.device.toolkit_l1.utils.SemiCircleProgressBarView

class FirmwareUpdateFragment :
    BaseSetupFragment() {

    @Inject
    lateinit var viewModel: FirmwareUpdateViewModel

    @Inject
    lateinit var activityDeviceProvider: ActivityDeviceProvider

    /**
     * Null until onServiceConnected and again after a disconnect; while it is null,
     * startUpdateService only starts the service and observeUpdatesFromService does nothing.
     */
    private var serviceBinder: FirmwareUpdateService.FirmwareUpdateBinder? = null
    /**
     * Both dialogs are built in onAttach because they need a context, and both are dismissed in
     * onDestroyView so neither stays on screen once the view is gone.
     */
    private var downloadProgressDialog: ProgressDialog? = null
    private var profileDialog: ProgressDialog? = null
    /**
     * Subscriptions to the binder's streams; the whole set is replaced on each
     * observeUpdatesFromService call.
     */
    private val updateDisposables = CompositeDisposable()
    /**
     * Kept apart from updateDisposables, so when observeUpdatesFromService clears its set, a
     * pending start keeps running.
     */
    private val startDisposables = CompositeDisposable()

    private val serviceConnection = object : ServiceConnection {
        override fun onServiceDisconnected(name: ComponentName?) {
            serviceBinder = null
        }

        override fun onServiceConnected(name: ComponentName?, service: IBinder?) {
            // The cast needs the service's onBind to return a FirmwareUpdateBinder; any other
            // binder type throws ClassCastException here.
            serviceBinder = service as FirmwareUpdateService.FirmwareUpdateBinder
            // Subscribing as soon as the binder arrives follows the service's streams even when no
            // start was issued from this fragment instance.
            observeUpdatesFromService()
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Binding is asynchronous: BIND_AUTO_CREATE creates the service if it is not running, and
        // the binder only arrives later through serviceConnection.
        context.bindService(
            Intent(
                context,
                FirmwareUpdateService::class.java
            ), serviceConnection, Context.BIND_AUTO_CREATE
        )

        // Determinate bar from 0 to 100; downloadProgress values are set on it directly, so they
        // have to be percentages.
        downloadProgressDialog = ProgressDialog(context, R.style.AlertInfoDialogTheme).apply {
            setProgressStyle(ProgressDialog.STYLE_HORIZONTAL)
            setMessage(getString(R.string.firmware_downloading_firmware))
            isIndeterminate = false
            max = 100
        }

        // The user cannot cancel it; isProfileDialogVisible shows and hides it, onUpdateFinished
        // shows it, and its text follows profileStatusLiveData.
        profileDialog = ProgressDialog(context, R.style.AlertInfoDialogTheme).apply {
            setMessage(getString(R.string.profile_status_applying_profiles))
            setCancelable(false)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.firmware_update_new, container, false)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Runs here rather than in onCreateView because every observer uses viewLifecycleOwner and
        // requireView, which exist only once the view has been created.
        observeData()
    }

    override fun onDestroyView() {
        downloadProgressDialog?.dismiss()
        profileDialog?.dismiss()
        super.onDestroyView()
    }

    override fun onDetach() {
        super.onDetach()
        // clear rather than dispose leaves both composites able to take new subscriptions if the
        // fragment is attached again.
        updateDisposables.clear()
        startDisposables.clear()
        // The binding registered in onAttach is always released, whether or not a binder is held.
        context?.unbindService(serviceConnection)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A null value is ignored; any non-null value starts the update through the view model.
        viewModel.updateClickLiveData.observe(viewLifecycleOwner, Observer {
            if (it != null) onStartUpdate()
        })
        view.findViewById<Button>(R.id.btn_accept).setOnClickListener {
            viewModel.onStartClick()
        }

        // Spinner selections go straight to the view model's listener. The fragment keeps no
        // selection of its own and later reads viewModel.selectedFirmwarePack.
        view.findViewById<Spinner>(R.id.s_new_firmware).onItemSelectedListener =
            viewModel.onItemSelectedListener
    }

    private fun observeData() {
        // true shows the profile dialog; false or null hides it.
        viewModel.isProfileDialogVisible.observe(viewLifecycleOwner, Observer {
            if (it == true) profileDialog?.show() else profileDialog?.dismiss()
        })

        // This observer and the ones after it skip null values, and each emission looks its view
        // up by id again instead of caching it.
        viewModel.buttonEnabled.observe(viewLifecycleOwner, Observer {
            it?.let {
                requireView().findViewById<Button>(R.id.btn_accept).isEnabled = it
            }
        })

        viewModel.helperTextId.observe(viewLifecycleOwner, Observer {
            it?.let {
                requireView().findViewById<TextView>(R.id.tv_firmware_update_helper).setText(it)
            }
        })

        viewModel.mcuBgDrawable.observe(viewLifecycleOwner, Observer {
            it?.let {
                requireView().findViewById<SemiCircleProgressBarView>(R.id.scProgressBarMcu)
                    .setBackgroundCircleDrawable(it)
            }
        })

        viewModel.gnssBgDrawable.observe(viewLifecycleOwner, Observer {
            it?.let {
                requireView().findViewById<SemiCircleProgressBarView>(R.id.scProgressBarGnss)
                    .setBackgroundCircleDrawable(it)
            }
        })

        viewModel.gnss2BgDrawable.observe(viewLifecycleOwner, Observer {
            it?.let {
                requireView().findViewById<SemiCircleProgressBarView>(R.id.scProgressBarGnss2)
                    .setBackgroundCircleDrawable(it)
            }
        })

        viewModel.wifiBgDrawable.observe(viewLifecycleOwner, Observer {
            it?.let {
                requireView().findViewById<SemiCircleProgressBarView>(R.id.scProgressBarWifi)
                    .setBackgroundCircleDrawable(it)
            }
        })

        viewModel.progressText.observe(viewLifecycleOwner, Observer {
            it?.let {
                requireView().findViewById<TextView>(R.id.tv_progress).text = it
            }
        })

        viewModel.updateState.observe(viewLifecycleOwner, Observer {
            it?.let {
                requireView().findViewById<TextView>(R.id.tv_step).text = it
            }
        })

        viewModel.descriptionTest.observe(viewLifecycleOwner, Observer {
            it?.let {
                // The description arrives as HTML and is rendered in compact mode, so tags in it
                // become styled text.
                requireView().findViewById<TextView>(R.id.tv_description).text =
                    HtmlCompat.fromHtml(it, HtmlCompat.FROM_HTML_MODE_COMPACT)
            }
        })

        viewModel.screenState.observe(viewLifecycleOwner, Observer { state ->
            state?.let {
                // Hide every state-specific section before showing the one for the new state
                requireView().findViewById<TextView>(R.id.tv_tap_donwload).visibility = View.GONE
                requireView().findViewById<View>(R.id.updateProgress).visibility = View.GONE
                requireView().findViewById<View>(R.id.firmware_description).visibility = View.GONE
                // The download dialog is dismissed on every state change, and only DOWNLOADING
                // shows it again: going from DOWNLOADING to TO_UPDATE closes the dialog, reveals
                // updateProgress and relabels the button as update.
                downloadProgressDialog?.dismiss()
                // Any state not listed leaves all three sections hidden and the button text
                // unchanged.
                when (state) {
                    FirmwareUpdateViewModel.FirmwareScreenState.TO_DOWNLOAD -> {
                        requireView().findViewById<TextView>(R.id.tv_tap_donwload).visibility =
                            View.VISIBLE
                        requireView().findViewById<Button>(R.id.btn_accept)
                            .setText(R.string.firmware_download)
                    }

                    FirmwareUpdateViewModel.FirmwareScreenState.TO_UPDATE -> {
                        requireView().findViewById<View>(R.id.updateProgress).visibility =
                            View.VISIBLE
                        requireView().findViewById<Button>(R.id.btn_accept)
                            .setText(R.string.firmware_update)

                    }

                    FirmwareUpdateViewModel.FirmwareScreenState.TO_PROCEED -> {
                        requireView().findViewById<View>(R.id.firmware_description).visibility =
                            View.VISIBLE
                        requireView().findViewById<Button>(R.id.btn_accept)
                            .setText(R.string.firmware_proceed)
                    }

                    FirmwareUpdateViewModel.FirmwareScreenState.DOWNLOADING -> {
                        downloadProgressDialog?.show()
                    }
                    else -> Unit
                }
            }
        })

        viewModel.firmwareList.observe(viewLifecycleOwner, Observer {
            it?.let {
                val spinner = requireView().findViewById<Spinner>(R.id.s_new_firmware)
                // A new adapter is built for each list the view model emits.
                spinner.adapter = object : ArrayAdapter<FirmwarePack>(
                    requireContext(),
                    R.layout.item_firmware_pack,
                    R.id.tv_firmware_version,
                    it
                ) {
                    override fun getView(
                        position: Int,
                        convertView: View?,
                        parent: ViewGroup
                    ): View {
                        // ArrayAdapter would fill the text view with each item's toString; this
                        // replaces it with the pack's firmwareVersion.
                        return (super.getView(position, convertView, parent) as TextView)
                            .apply { text = getItem(position)?.firmwareVersion }
                    }

                    override fun getDropDownView(
                        position: Int,
                        convertView: View?,
                        parent: ViewGroup
                    ): View {
                        return (super.getView(position, convertView, parent) as TextView)
                            .apply { text = getItem(position)?.firmwareVersion }
                    }
                }
            }
        })

        viewModel.currentFirmwareVersion.observe(viewLifecycleOwner, Observer {
            it?.let {
                requireView().findViewById<TextView>(R.id.tv_current_firmware).text = it
            }
        })

        // Each of the four progress LiveData drives the clipping of its own semicircle bar, paired
        // by the same component name as the background drawables above.
        viewModel.generalProgress.gnss1Progress.observe(viewLifecycleOwner, Observer {
            it?.let {
                requireView().findViewById<SemiCircleProgressBarView>(R.id.scProgressBarGnss)
                    .setClipping(it.toFloat())
            }
        })

        viewModel.generalProgress.gnss2Progress.observe(viewLifecycleOwner, Observer {
            it?.let {
                requireView().findViewById<SemiCircleProgressBarView>(R.id.scProgressBarGnss2)
                    .setClipping(it.toFloat())
            }
        })

        viewModel.generalProgress.wifiProgress.observe(viewLifecycleOwner, Observer {
            it?.let {
                requireView().findViewById<SemiCircleProgressBarView>(R.id.scProgressBarWifi)
                    .setClipping(it.toFloat())
            }
        })

        viewModel.generalProgress.mcuProgress.observe(viewLifecycleOwner, Observer {
            it?.let {
                requireView().findViewById<SemiCircleProgressBarView>(R.id.scProgressBarMcu)
                    .setClipping(it.toFloat())
            }
        })

        viewModel.downloadProgress.observe(viewLifecycleOwner, Observer {
            it?.let {
                downloadProgressDialog?.setProgress(it)
            }
        })

        viewModel.startServiceLiveData.observe(viewLifecycleOwner, Observer { installingPackId ->
            installingPackId?.let {
                startUpdateService(it)
            }
        })

        viewModel.profileStatusLiveData.observe(viewLifecycleOwner, Observer {
            it?.let {
                // While the profile dialog is shown, its message follows the latest status text.
                profileDialog?.setMessage(it)
            }
        })
    }

    fun onStartUpdate() {
        // Passes the injected activity device provider, the same one that onUpdateFinished hands
        // over.
        viewModel.startUpdate(activityDeviceProvider)
    }

    /**
     * Starts the service with an intent that carries the stored device, so it runs as a started
     * service and not only while this fragment is bound. Then, if a binder is connected and a pack
     * is selected, it asks the binder to install that pack's local file. With no binder or no
     * selection, only the service start happens and nothing reports back.
     */
    private fun startUpdateService(installingPackId: String = "") {
        context?.let {
            val intent = Intent(it, FirmwareUpdateService::class.java).apply {
                putExtra("stored device", viewModel.deviceMonitor.storedDevice)
            }
            it.startService(intent)
        }
        serviceBinder?.let { binder ->
            viewModel.selectedFirmwarePack?.let {
                // The firmware is passed as a file URI built from the view model's local copy of
                // the selected pack, together with the view model's own device provider.
                startDisposables.add(binder.startUpdating(Uri.fromFile(viewModel.getFirmwareLocalFile(it)), viewModel.deviceProvider)
                    .subscribe({
                        viewModel.onUpdateStarted(installingPackId)
                        // Re-subscribes after a successful start; observeUpdatesFromService clears
                        // the previous set first.
                        observeUpdatesFromService()
                    }, {
                        // A failed start goes to the same view model error path as service errors.
                        viewModel.onError(it)
                    }))
            }
        }
    }

    /**
     * Every stream here writes LiveData through setValue, so it must emit on the main thread or
     * LiveData throws. This runs both when the service connects and after each successful start,
     * and each call replaces the previous set of subscriptions.
     */
    private fun observeUpdatesFromService() {
        serviceBinder?.apply {
            // Clearing first stops a second call from adding a duplicate subscription to each
            // stream, which would otherwise update the same LiveData twice per value.
            updateDisposables.clear()
            updateDisposables.add(mcuProgress.subscribe {
                viewModel.onMcuProgressChanged(it)
            })
            updateDisposables.add(mcuState.subscribe {
                // State streams only set the background drawable, using each state's drawableRes;
                // progress streams go through the view model's change handlers.
                viewModel.mcuBgDrawable.value = it.drawableRes
            })
            updateDisposables.add(gnss1Progress.subscribe {
                viewModel.onGnss1ProgressChanged(it)
            })
            updateDisposables.add(gnss1State.subscribe {
                viewModel.gnssBgDrawable.value = it.drawableRes
            })
            updateDisposables.add(gnss2Progress.subscribe {
                viewModel.onGnss2ProgressChanged(it)
            })
            updateDisposables.add(gnss2State.subscribe {
                viewModel.gnss2BgDrawable.value = it.drawableRes
            })
            updateDisposables.add(wifiProgress.subscribe {
                viewModel.onWifiProgressChanged(it)
            })
            updateDisposables.add(wifiState.subscribe {
                viewModel.wifiBgDrawable.value = it.drawableRes
            })
            updateDisposables.add(buttonEnabled.subscribe {
                viewModel.buttonEnabled.value = it
            })
            updateDisposables.add(updateStage.observeOn(AndroidSchedulers.mainThread()).subscribe {
                viewModel.updateState.value = it
            })
            // Removing earlier observers first keeps one error observer per connection, since each
            // call registers a new lambda that observe would otherwise add alongside the old one.
            errorLiveData.removeObservers(viewLifecycleOwner)
            errorLiveData.observe(viewLifecycleOwner, Observer {
                if (it != null) onError(it)
            })
            getupdateCompletedLiveData().removeObservers(viewLifecycleOwner)
            getupdateCompletedLiveData().observe(viewLifecycleOwner, Observer {
                if (it != null) {
                    onUpdateFinished(it)
                }
            })
            updateDisposables.add(progress.subscribe { text ->
                viewModel.progressText.value = text
            })
        }
    }

    private fun onUpdateFinished(finished: Boolean) {
        // The profile dialog is shown first; after that, isProfileDialogVisible and
        // profileStatusLiveData decide when it hides and what it says.
        profileDialog?.show()
        viewModel.onUpdateFinished(activityDeviceProvider)
    }

    private fun onError(throwable: Throwable) {
        viewModel.onError(throwable)
    }
}
