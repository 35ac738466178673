/*
 * Runs a form for adding or editing an NTRIP caster entry. Edits to the host, port, login and
 * password fields go into view-model subjects, and the view model's LiveData sets field errors,
 * enables the save button and fills the mount-point picker. The arguments bundle decides the mode:
 * a non-null settings parcel fills the fields and switches the title to edit. When the view model
 * publishes saved settings, the fragment pops itself and hands them to its target fragment.
 */
package mobi.lanvilin.device.toolkit_l1.fragments.ntrip.editadd

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.BaseAdapter
import android.widget.CheckedTextView
import androidx.appcompat.widget.ListPopupWindow
import com.google.android.material.textfield.TextInputLayout
import javax.inject.Inject
import kotlinx.android.synthetic.main.fragment_add_ntrip_network.*
import mobi.lanvilin.device.toolkit_l1.R
import mobi.lanvilin.device.toolkit_l1.common.BaseSetupFragment
import mobi.lanvilin.device.toolkit_l1.model.NtripCasterSettings
import mobi.lanvilin.device.toolkit_l1.utils.addAfterTextChangeListener
import mobi.lanvilin.device.toolkit_l1.utils.TextUtils
import mobi.lanvilin.ntrip.record.StreamSpecificationRecord

class AddNtripNetworkFragment : BaseSetupFragment(R.layout.fragment_add_ntrip_network) {

    @Inject
    lateinit var viewModel: AddNtripNetworkViewModel

    override fun getTitleRes(): Int {
        return if (viewModel.feederSettings == null) R.string.fragment_title_add_ntrip_network else R.string.fragment_title_edit_ntrip_network
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This is stored before any view exists, so getTitleRes and checkFeeder can read it. It
        // stays null when newInstance received null, which means add mode.
        viewModel.feederSettings =
            arguments?.getParcelable<NtripCasterSettings>(ARG_NTRIP_SERVER)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Listeners are attached first and checkFeeder runs last, so the prefilled values of an
        // edited entry reach the view model through the same listeners as typed text.
        initViews()
        viewModel.subscribeTextChanges()
        observeEvents()
        checkFeeder()
    }

    private fun checkFeeder() {
        viewModel.feederSettings?.let {
            tiethost.setText(it.host)
            tietPort.setText(it.port.toString())
            tietLogin.setText(it.login)
            tietPassword.setText(it.password)
        }
    }

    private fun initViews() {
        addAfterTextChangeListener(tiethost) {
            viewModel.hostSubject.onNext(it)
        }
        addAfterTextChangeListener(tietPort) {
            viewModel.portSubject.onNext(it)
        }
        addAfterTextChangeListener(tietLogin) {
            viewModel.loginSubject.onNext(it)
        }
        addAfterTextChangeListener(tietPassword) {
            viewModel.passwordSubject.onNext(it)
        }
        btn_connect.setOnClickListener {
            viewModel.save()
        }
        // The dropdown icon stays hidden until the view model delivers a non-empty stream list.
        til_mount_point.isEndIconVisible = false
        til_mount_point.setEndIconOnClickListener {
            popupWindow?.show()
        }
        // A mount point typed by hand also feeds the selection subject, not only one picked from
        // the popup.
        til_mount_point.editText?.addTextChangedListener(object: TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                viewModel.selectedItemSubject.onNext(s.toString())
            }

            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

        })
    }

    /**
     * Holds the latest popup built from the stream list. It is null until a non-empty list
     * arrives, so a click on the icon does nothing before then.
     */
    private var popupWindow: ListPopupWindow? = null

    private fun observeEvents() {
        viewModel.streams.observe(viewLifecycleOwner) {
            // Each non-empty list builds a fresh adapter and popup that replace the previous ones.
            // An empty list only hides the icon and leaves the old popup in popupWindow.
            if (it.isNotEmpty()) {
                val adapter = MountPointAdapter(requireContext(), R.layout.item_spinner_mountpoint, it)
                til_mount_point.initializeListPopupMenu(adapter)
                til_mount_point.isEndIconVisible = true
            } else {
                til_mount_point.isEndIconVisible = false
            }
        }
        viewModel.ntripCasterSettingsLiveData.observe(viewLifecycleOwner) {
            // The saved settings travel under ARG_NTRIP_NEW with request code REQ_NTRIP_EDIT and
            // RESULT_OK, so the target fragment must match both to read them.
            val resultIntent = Intent()
            resultIntent.putExtra(ARG_NTRIP_NEW, it)
            parentFragmentManager.popBackStack()
            targetFragment?.onActivityResult(REQ_NTRIP_EDIT, Activity.RESULT_OK, resultIntent)
        }
        viewModel.hostError.observe(viewLifecycleOwner) {
            ti_host.error = it
        }
        viewModel.portError.observe(viewLifecycleOwner) {
            ti_port.error = it
        }
        // One shared error covers both credentials, so it is shown on the login layout and the
        // password layout alike.
        viewModel.loginPasswordError.observe(viewLifecycleOwner) {
            ti_login.error = it
        }
        viewModel.loginPasswordError.observe(viewLifecycleOwner) {
            ti_password.error = it
        }
        viewModel.testConnectionError.observe(viewLifecycleOwner) {
            til_mount_point.error = it ?: ""
        }
        viewModel.settingsValid.observe(viewLifecycleOwner) {
            btn_connect.isEnabled = it
        }
    }

    /**
     * Anchors the popup under this layout and records it in popupWindow. Picking a row writes the
     * record's mount point into the field and into the selection subject, sending a null mount
     * point as an empty string, then closes the popup.
     */
    private fun TextInputLayout.initializeListPopupMenu(adapter: BaseAdapter) =
        ListPopupWindow(requireContext(), null, R.attr.listPopupWindowStyle).apply {
            setAdapter(adapter)
            anchorView = this@initializeListPopupMenu
            setOnItemClickListener { parent, view, position, id ->
                val streamSpecificationRecord =
                    parent.getItemAtPosition(position) as StreamSpecificationRecord
                editText?.setText(streamSpecificationRecord.mountpoint)
                viewModel.selectedItemSubject.onNext(streamSpecificationRecord.mountpoint ?: "")
                dismiss()
            }
            popupWindow = this
        }

    companion object {
        private const val ARG_NTRIP_SERVER = "ntrip_server_key"
        /**
         * Passing null gives add mode, and a settings object gives edit mode with its values
         * prefilled.
         */
        fun newInstance(ntripCasterSettings: NtripCasterSettings?): AddNtripNetworkFragment {
            val args = Bundle()
            args.putParcelable(ARG_NTRIP_SERVER, ntripCasterSettings)
            val fragment = AddNtripNetworkFragment()
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Renders each stream record as one line, the same in the collapsed view and in the dropdown.
     * For example, identifier A, mount point B and format C give "A (B): Format: C, Satellite
     * system: " followed by the text TextUtils builds from the nav systems. The row layout's root
     * must be a CheckedTextView or the cast fails.
     */
    class MountPointAdapter(
        context: Context,
        resource: Int,
        items: List<StreamSpecificationRecord>
    ) : ArrayAdapter<StreamSpecificationRecord>(context, resource, items) {

        @SuppressLint("ViewHolder")
        override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
            val streamSpecificationRecord = getItem(position)
            val v = super.getView(position, convertView, parent) as CheckedTextView
            v.text = String.format(
                "%s (%s): Format: %s, Satellite system: %s",
                streamSpecificationRecord?.identifier,
                streamSpecificationRecord?.mountpoint,
                streamSpecificationRecord?.format,
                TextUtils.navSystemsString(streamSpecificationRecord?.navSystems)
            )
            return v
        }

        @SuppressLint("ViewHolder")
        override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
            val streamSpecificationRecord = getItem(position)
            val v = super.getDropDownView(position, convertView, parent) as CheckedTextView
            v.text = String.format(
                "%s (%s): Format: %s, Satellite system: %s",
                streamSpecificationRecord?.identifier,
                streamSpecificationRecord?.mountpoint,
                streamSpecificationRecord?.format,
                TextUtils.navSystemsString(streamSpecificationRecord?.navSystems)
            )
            return v
        }
    }
}
