/*
 * Shows and edits a device's stored base (static) positions. It inflates the layout, wires clicks
 * to a popup menu and a create/edit dialog, and mirrors the view model's LiveData (survey mode,
 * status text, readable data and position list) onto the views. Data loading starts only once the
 * fine-location permission request answers, and the grant result is passed to the view model. The
 * isUpdateCurrent flag is shared by the menu handlers and the dialog callback, and tells the view
 * model whether a saved position replaces the current one or becomes a new list entry.
 */
package mobi.lanvilin.device.toolkit_l1.fragments.baseposition

import android.Manifest
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.PopupMenu
import androidx.appcompat.widget.SwitchCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.tbruyelle.rxpermissions2.RxPermissions
import com.trello.rxlifecycle3.components.support.RxFragment

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers

import javax.inject.Inject

import mobi.lanvilin.device.toolkit_l1.R
import mobi.lanvilin.device.toolkit_l1.activities.MainDeviceSettingsActivity
import mobi.lanvilin.device.toolkit_l1.common.BaseSetupFragment
import mobi.lanvilin.device.toolkit_l1.fragments.baseposition.create.CreateStaticPositionDialog
import mobi.lanvilin.device.toolkit_l1.fragments.baseposition.define.DefinePositionFragment
import mobi.lanvilin.device.toolkit_l1.model.MapPosition

class BasePositionFragment : BaseSetupFragment(), OnStaticPositionCreatedListener {

    /**
     * True only while an edit started from the current position's menu is pending; both add paths
     * clear it, and so does a completed save.
     */
    private var isUpdateCurrent: Boolean = false
    @Inject
    lateinit var rxPermissions: RxPermissions

    @Inject
    lateinit var viewModel: BasePositionViewModel

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // defer holds the permission request until subscription. The emitted Boolean is the grant
        // result and goes to loadData, while errors are recorded through crashlytics.
        Observable
            .defer { (rxPermissions.request(Manifest.permission.ACCESS_FINE_LOCATION)) }
            .subscribeOn(AndroidSchedulers.mainThread())
            .subscribe({
                viewModel.loadData(it)
            }, { crashlytics.recordException(it) })

        viewModel.isSurveyMode.observe(viewLifecycleOwner) {
            // The listener is detached first so that setting isChecked from data does not call
            // back into the view model and start a loop.
            requireView().findViewById<SwitchCompat>(R.id.sc_survey_mode).setOnCheckedChangeListener(null)
            requireView().findViewById<SwitchCompat>(R.id.sc_survey_mode).isChecked = it == true
            // When survey mode is on, the readable data and the current-position menu are hidden;
            // a null value counts as off.
            requireView().findViewById<TextView>(R.id.tv_readable_data).visibility = if (it == true) GONE else VISIBLE
            requireView().findViewById<SwitchCompat>(R.id.sc_survey_mode).setOnCheckedChangeListener(viewModel.checkedChangeListener)
            requireView().findViewById<ImageView>(R.id.iv_menu).visibility = if (it != true) VISIBLE else GONE

        }

        viewModel.currentStatus.observe(viewLifecycleOwner) {
            requireView().findViewById<TextView>(R.id.tvCurrentStatus).text = (it)
        }

        viewModel.readableData.observe(viewLifecycleOwner) {
            requireView().findViewById<TextView>(R.id.tv_readable_data).text = (it)
        }

        viewModel.mapPositionListLiveData.observe(viewLifecycleOwner) {
            it?.apply {
                // A new adapter is built for every emitted list, and null emissions are skipped.
                requireView().findViewById<RecyclerView>(R.id.include_list).adapter = MapPositionAdapter(
                    this,
                    { map: MapPosition -> viewModel.onStaticPositionClick(map) },
                    { item: View, map: MapPosition -> onItemMenuClick(item, map) }
                )
                requireView().findViewById<RecyclerView>(R.id.include_list).invalidate()
            }
        }
    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.edit_base_position, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireView().findViewById<LinearLayout>(R.id.ll_add_manually).setOnClickListener { onAddManually() }
        requireView().findViewById<LinearLayout>(R.id.ll_define_with_gps).setOnClickListener {
            // Defining a position with GPS never updates the current position, so the flag is
            // cleared before the fragment is pushed.
            isUpdateCurrent = false
            (activity as MainDeviceSettingsActivity).addFragment(DefinePositionFragment.newInstance(viewModel.storedDevice) as RxFragment)
        }
        requireView().findViewById<SwitchCompat>(R.id.sc_survey_mode).setOnCheckedChangeListener(viewModel.checkedChangeListener)
        requireView().findViewById<ImageView>(R.id.iv_menu).setOnClickListener { v ->
            viewModel.currentStaticPosition?.let {
                isUpdateCurrent = true
                onItemMenuClick(v, it, true)
            }

        }

        // Set in onViewCreated, which runs before onActivityCreated, so the layout manager exists
        // before the list observer attaches any adapter.
        requireView().findViewById<RecyclerView>(R.id.include_list).layoutManager = LinearLayoutManager(requireContext())

    }

    fun onAddManually() {
        isUpdateCurrent = false
        showStaticPositionDialog(null)
    }

    private fun showStaticPositionDialog(mapPosition: MapPosition?) {
        CreateStaticPositionDialog.newInstance(mapPosition).show(childFragmentManager, null)
    }

    override fun onStaticPositionCreated(mapPosition: MapPosition) {
        // Passes the flag as it stood when the dialog opened, then resets it so the next dialog
        // defaults to creating a new position.
        viewModel.onStaticPositionCreated(mapPosition, isUpdateCurrent)
        if (isUpdateCurrent) isUpdateCurrent = false
    }

    @JvmOverloads
    fun onItemMenuClick(view: View, mapPosition: MapPosition, isCurrent: Boolean = false) {
        val menu = PopupMenu(requireContext(), view)
        menu.inflate(if (isCurrent) R.menu.menu_option_static_position_current else R.menu.menu_option_static_position)
        menu.setOnMenuItemClickListener {
            when (it.itemId) {
                R.id.remove -> {
                    viewModel.removeBaseMapPosition(mapPosition)
                    true
                }

                R.id.edit -> {
                    // An edit from the current-position menu keeps the flag true, while an edit
                    // from a list row sets it to false.
                    isUpdateCurrent = isCurrent
                    showStaticPositionDialog(mapPosition)
                    true
                }
                else -> false
            }
        }
        menu.show()
    }

    /**
     * A removal coming from the dialog callback goes through the same view model call as the
     * menu's remove item.
     */
    override fun onStaticPositionRemove(mapPosition: MapPosition) {
        viewModel.removeBaseMapPosition(mapPosition)
    }

}
