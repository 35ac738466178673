/*
 * Lets the user watch current and best position accuracy and choose a static base position. On
 * each view creation it starts device monitoring, asks the view model to turn the base to a rover,
 * shows an info dialog, and binds the view model's LiveData to texts, icons and buttons. Select
 * either asks for a name and saves, or only warns when the best raw accuracy is 1 or more. Skip
 * asks the view model to turn the rover back into a base and finish. A progress dialog follows
 * isApplyingSettings, and returnToPrevScreen pops the back stack.
 */
package mobi.lanvilin.device.toolkit_l1.fragments.baseposition.define

import android.app.ProgressDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.Observer
import com.google.android.material.textfield.TextInputEditText
import javax.inject.Inject
import mobi.lanvilin.device.toolkit_l1.R
import mobi.lanvilin.device.toolkit_l1.activities.MainDeviceSettingsActivity
import mobi.lanvilin.device.toolkit_l1.common.BaseSetupFragment
import mobi.lanvilin.device.toolkit_l1.model.StoredDevice

class DefinePositionFragment : BaseSetupFragment() {

    /**
     * Provided by DefinePositionModule, which ties the instance to this fragment through
     * ViewModelProviders.
     */
    @Inject
    lateinit var viewModel: DefinePositionViewModel

    private lateinit var progressDialog: ProgressDialog

    companion object {

        /**
         * Bundle key under which newInstance stores the StoredDevice as a Parcelable.
         */
        const val ARG_BASE = "definePosition"

        fun newInstance(storedDevice: StoredDevice): DefinePositionFragment {
            val fragment = DefinePositionFragment()
            val bundle = Bundle()
            bundle.putParcelable(ARG_BASE, storedDevice)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_define_position, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Both view model calls run on every view creation, so coming back to this screen repeats
        // them.
        viewModel.observeDeviceMonitor()
        viewModel.turnBaseToRover()
        // initView must run before observeData, because the isApplyingSettings observer may call
        // showApplyingSettings, which touches the lateinit progressDialog.
        initView()
        observeData()
    }

    private fun initView() {
        // The info dialog appears every time the view is created.
        val infoDialog = AlertDialog.Builder(requireContext(), R.style.AlertInfoDialogTheme)
        val factory = LayoutInflater.from(context)
        infoDialog.setView(factory.inflate(R.layout.dialog_set_base_static, null))
                .setPositiveButton(R.string.got_it) { dialog, _ -> dialog.dismiss() }
                .show()

        // Progress dialog shown while settings are being applied
        progressDialog = ProgressDialog(requireContext(), R.style.AlertInfoDialogTheme)
        progressDialog.setMessage(getString(R.string.profile_status_applying_profiles))

        // A best raw accuracy below 1 leads to naming and saving. For example, 0.4 opens the name
        // dialog, while 1.0 only shows the warning and saves nothing.
        view!!.findViewById<Button>(R.id.btnSelect).setOnClickListener {
            if (viewModel.bestRawAccuracy < 1) {
                showSetNameDialog()
            } else {
                showAreYouSureDialog()
            }
        }
        view!!.findViewById<Button>(R.id.btnSkip).setOnClickListener {
            viewModel.turnRoverToBaseAndFinish()
        }
    }

    private fun observeData() {
        // Observers are bound to viewLifecycleOwner, so they stop at onDestroyView and their
        // view!! calls run only while the view exists.
        viewModel.accuracy.observe(viewLifecycleOwner, Observer {
            view!!.findViewById<TextView>(R.id.tvCenterCurrent).text = it
        })
        viewModel.isSelectAvailable.observe(viewLifecycleOwner, Observer {
            view!!.findViewById<Button>(R.id.btnSelect).isEnabled = it
        })
        viewModel.currentAccuracy.observe(viewLifecycleOwner, Observer {
            view!!.findViewById<TextView>(R.id.tvCurrentAccuracy).text = it
        })
        viewModel.bestAccuracy.observe(viewLifecycleOwner, Observer {
            view!!.findViewById<TextView>(R.id.tvBestAccuracy).text = it
        })
        viewModel.accuracyUnit.observe(viewLifecycleOwner, Observer {
            // The unit text is shown upper-cased.
            view!!.findViewById<TextView>(R.id.tvCurrentAccuracyUnit).text = it.toUpperCase()
        })
        // Any emission pops the back stack; its value is ignored.
        viewModel.returnToPrevScreen.observe(viewLifecycleOwner, Observer {
            parentFragmentManager.popBackStack()
        })
        viewModel.posIcon.observe(viewLifecycleOwner, Observer {
            view!!.findViewById<ImageView>(R.id.ivCurrent).setImageResource(it)
        })
        viewModel.bestPosIcon.observe(viewLifecycleOwner, Observer {
            view!!.findViewById<ImageView>(R.id.ivBest).setImageResource(it)
        })
        viewModel.isApplyingSettings.observe(viewLifecycleOwner, Observer {
            showApplyingSettings(it)
        })
    }

    private fun showSetNameDialog() {
        val factory = LayoutInflater.from(context)
        val textEntryView = factory.inflate(R.layout.dialog_set_static_pos_name, null)
        // The name field is pre-filled with the best-accuracy text, and the cursor is placed at
        // its end, or at 0 when that value is null.
        textEntryView.findViewById<TextInputEditText>(R.id.tiet_name).setText(viewModel.bestAccuracy.value)
        textEntryView.findViewById<TextInputEditText>(R.id.tiet_name).setSelection(viewModel.bestAccuracy.value?.length
                                                                                          ?: 0)
        val builder = AlertDialog.Builder(requireContext(), R.style.AlertInfoDialogTheme)
        builder.setTitle(R.string.set_new_base_position_name_title)
                .setView(textEntryView)
                .setPositiveButton(R.string.save) { dialog, _ ->
                    viewModel.savePosition(textEntryView.findViewById<TextInputEditText>(R.id.tiet_name).text.toString())
                    dialog.dismiss()
                }
                .show()
    }

    /**
     * The only button dismisses the dialog, so the user stays on the screen and nothing is saved.
     */
    private fun showAreYouSureDialog() {
        val builder = AlertDialog.Builder(requireContext(), R.style.AlertInfoDialogTheme)
        builder.setTitle(R.string.bad_static_position_title)
                .setMessage(R.string.bad_static_position_message)
                .setPositiveButton(R.string.bad_static_position_positive_button) { dialog, _ ->
                    dialog.dismiss()
                }
                .show()
    }

    override fun onDestroyView() {
        // The dialog belongs to this view; a recreated view shows a new one from isApplyingSettings.
        progressDialog.dismiss()
        super.onDestroyView()
    }

    /**
     * Called on each isApplyingSettings change; false dismisses the dialog, even one that is not
     * showing.
     */
    private fun showApplyingSettings(showing: Boolean) {
        if (showing) {
            progressDialog.show()
        } else {
            progressDialog.dismiss()
        }
    }
}
